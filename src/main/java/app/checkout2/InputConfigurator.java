/*
 * Configures an input field of the payment form sheet: the rules from StreetInputConfig apply only
 * while StreetInputCondition holds for this sheet, and the field's errors go to a FormErrorHandler
 * bound to the same sheet.
 */
package app.checkout2;

import com.afollestad.vvalidator.field.FormField;
import com.afollestad.vvalidator.field.input.InputField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InputConfigurator extends Lambda implements Function1 {
    public final PaymentFormSheet fragment;

    public InputConfigurator(PaymentFormSheet fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        FormField field = (InputField) arg;
        PaymentFormSheet fragment = this.fragment;
        field.conditional(new StreetInputCondition(fragment), StreetInputConfig.INSTANCE);
        field.onErrors(new FormErrorHandler(fragment));
        return Unit.INSTANCE;
    }
}
