/*
 * A one-argument callback whose classId picks one of four actions. Id 0 refreshes a
 * ProductsActivity's cart and ignores the list it receives. Id 1 refreshes an AddressBottomSheet's
 * submit button, like ProductListCallbacks. Id 2 sets validation rules on an input field and sends
 * its errors to a callback bound to a PaymentTypeBottomSheet. Any other id recomputes the reminder
 * period when the period spinner changes. That last branch is the counterpart of the text-change
 * branch in ProductListCallbacks: both multiply the typed number by the selected PeriodType's
 * multiplier and then refresh the summary.
 */
package app.products.callbacks;

import app.checkout2.PaymentTypeBottomSheet;
import app.checkout2.SingleWordValidatorAlt;
import app.checkout2.AddressBottomSheet;

import com.caltanor.core.activities.ProductListReminderConfigActivity;
import com.caltanor.core.products.activities.ProductsActivity;

import app.customer.MultiActionCallback;

import java.util.List;

import com.afollestad.vvalidator.field.input.InputField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import reminder.PeriodType;
import views.binding.ReminderConfigBinding;

public final class ProductListReminderCallbacks extends Lambda implements Function1 {
    public final int classId;
    public final Object target;

    public ProductListReminderCallbacks(Object obj, int i) {
        super(1);
        this.classId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                // The list is cast but never read; only the refresh matters.
                List list = (List) obj;
                ((ProductsActivity) this.target).refreshCart();
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                AddressBottomSheet.updateSubmitButton((AddressBottomSheet) this.target);
                return Unit.INSTANCE;
            case 2:
                InputField builder = (InputField) obj;
                // The argument is the field being built; it gets a not-empty rule and a
                // single-word rule, each with its own message.
                Intrinsics.checkNotNullParameter(builder, "$this$input");
                builder.isNotEmpty().description("Digite seu sobrenome");
                builder.assertThat("Insira so o sobrenome", SingleWordValidatorAlt.singleWordValidator);
                // Validation errors go to a MultiActionCallback built with the bottom sheet and id
                // 2.
                builder.onErrors(new MultiActionCallback((PaymentTypeBottomSheet) this.target, 2));
                return Unit.INSTANCE;
            default:
                // The new position comes from the argument, while the number is read from the
                // current text of periodInput.
                int position = ((Number) obj).intValue();
                PeriodType periodType = ((ProductListReminderConfigActivity) this.target).periodTypes.get(position);
                ReminderConfigBinding reminderConfigBinding = ((ProductListReminderConfigActivity) this.target).binding;
                if (reminderConfigBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Number number = StringsKt.toIntOrNull(reminderConfigBinding.periodInput.getText().toString());
                Unit unit = null;
                // Example: the text "2" with a multiplier of 30 stores 60, and empty or
                // non-numeric text stores null.
                if (number != null) {
                    ((ProductListReminderConfigActivity) this.target).periodValue = Integer.valueOf(number.intValue() * periodType.multiplier);
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    ((ProductListReminderConfigActivity) this.target).periodValue = null;
                }
                ((ProductListReminderConfigActivity) this.target).updateReminderSummary();
                return Unit.INSTANCE;
        }
    }
}
