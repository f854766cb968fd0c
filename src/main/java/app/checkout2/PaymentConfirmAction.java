/*
 * Commits the choice made in a PaymentSheetFragment to the current order and closes the sheet. It
 * copies the sheet's payment type and group and derives the cash amount from the change checkbox
 * and input. Only then does it notify the sheet's onSelected callback, so the callback sees the
 * updated order.
 */
package app.checkout2;

import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.singletons.CurrentOrder;

import app.fuel.retry.PhoneFormatter;
import views.binding.PaymentSheetBinding;

public final class PaymentConfirmAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final PaymentSheetFragment this$0;

    public PaymentConfirmAction(PaymentSheetFragment host) {
        super(0);
        PaymentSheetFragment paymentSheetFragment = host;
        this.this$0 = paymentSheetFragment;
    }

    @Override
    public final kotlin.Unit invoke() {
        CurrentOrder.Companion companion = CurrentOrder.Companion;
        CurrentOrder order = companion.getInstance();
        order.setPaymentType(this.this$0.paymentType);
        companion.getInstance().setPaymentTypeGroup(this.this$0.paymentTypeGroup);
        PaymentSheetBinding binding = this.this$0.binding;
        if (binding == null) {
            ha.k_2.m("binding");
            throw null;
        }

        boolean checked = binding.checkBox.isChecked();
        CurrentOrder order2 = companion.getInstance();
        // A checked box means no change is needed, so cash stays 0. When unchecked, cash is
        // whatever PhoneFormatter.parseAmount returns for the input text.
        double cash = 0;
        if (!checked) {
            PaymentSheetBinding binding2 = this.this$0.binding;
            if (binding2 == null) {
                ha.k_2.m("binding");
                throw null;
            }
            cash = PhoneFormatter.parseAmount(binding2.inputChangeText.getText().toString());
        }
        order2.setCash(cash);

        PaymentTypeGroup paymentTypeGroup = this.this$0.paymentTypeGroup;
        // The callback fires only when both group and type are non-null, but the order fields
        // above were already overwritten, possibly with nulls.
        if (paymentTypeGroup != null) {
            PaymentType paymentType = this.this$0.paymentType;
            if (paymentType != null) {
                kotlin.jvm.functions.Function2<? super PaymentTypeGroup, ? super PaymentType, kotlin.Unit> result = this.this$0.onSelected;
                if (result != null) {
                    result.invoke(paymentTypeGroup, paymentType);
                }
            }
        }

        this.this$0.dismiss();
        return S9.q_2.a;
    }
}
