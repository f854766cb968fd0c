/*
 * Two callbacks for the customer info sheet, chosen by switchingDomain. Value 0 reacts to any text
 * change by recomputing the submit button. Any other value configures an input field whose rules
 * from ValidationCallback apply only while CartNotEmptyCheck returns true.
 */
package app.checkout2;

import com.afollestad.vvalidator.field.input.InputField;
import com.afollestad.vvalidator.field.FormField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewSwitchLambda extends Lambda implements Function1 {
    public final int switchingDomain;
    public final CustomerInfoSheet fragment;

    public ViewSwitchLambda(CustomerInfoSheet customerInfoSheet, int i) {
        super(1);
        this.switchingDomain = i;
        this.fragment = customerInfoSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchingDomain) {
            case 0:
                // The new text is only null-checked; updateSubmitButton decides the button state
                // itself.
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.fragment.updateSubmitButton();
                return Unit.INSTANCE;
            default:
                FormField inputs = (InputField) obj;
                Intrinsics.checkNotNullParameter(inputs, "$this$input");
                // Branch 1 of ValidationCallback, bound to this sheet, supplies the rules inside
                // the conditional block.
                ValidationCallback callback = new ValidationCallback(this.fragment, 1);
                inputs.conditional(CartNotEmptyCheck.instance, callback);
                return Unit.INSTANCE;
        }
    }
}
