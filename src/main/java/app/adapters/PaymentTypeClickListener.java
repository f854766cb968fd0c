/*
 * Handles a tap on one payment-type row. It reads the selection callback from the row's holder at
 * click time and passes it the payment type fixed at construction; a null callback makes the tap
 * do nothing.
 */
package app.adapters;

import android.view.View;

import com.caltanor.core.model.PaymentType;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentTypeClickListener implements View.OnClickListener {
    public final PaymentTypeViewHolder3 holder;
    public final PaymentType paymentType;

    public PaymentTypeClickListener(PaymentTypeViewHolder3 holder, PaymentType paymentType) {
        this.holder = holder;
        this.paymentType = paymentType;
    }

    @Override
    public final void onClick(View it) {
        PaymentTypeViewHolder3 holder = this.holder;
        // These checks throw NullPointerException at click time if the listener was built with a
        // null holder or a null payment type.
        Intrinsics.checkNotNullParameter(holder, "this$0");
        PaymentType paymentType = this.paymentType;
        Intrinsics.checkNotNullParameter(paymentType, "$paymentType");
        Function1<PaymentType, Unit> onPaymentTypeSelected = holder.onPaymentTypeSelected;
        if (onPaymentTypeSelected != null) {
            onPaymentTypeSelected.invoke(paymentType);
        }
    }
}
