/*
 * Configures a validated input field so that the CVV rules apply only under a condition derived
 * from a checked flag, and sends its errors to CardErrorScrollListener.
 */
package app.checkout2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.afollestad.vvalidator.field.input.InputField;

public final class ConditionalInputSetup extends Lambda<Unit> implements Function1<InputField, Unit> {
    public final boolean checked;
    public final PaymentFormSheet sheet;

    public ConditionalInputSetup(PaymentFormSheet paymentFormSheet, boolean z) {
        super(1);
        this.checked = z;
        this.sheet = paymentFormSheet;
    }

    @Override // app.functions.Function1
    public final Unit invoke(InputField conditionalBuilder) {
        InputField conditionalBuilder2 = conditionalBuilder;
        Intrinsics.checkNotNullParameter(conditionalBuilder2, "$this$input");
        // checked is fixed at construction, so the condition built from it does not follow later
        // changes; a new setup is needed for a different flag. The rules come from CvvInputSetup's
        // shared instance.
        conditionalBuilder2.conditional(new NegateBoolean(this.checked), CvvInputSetup.instance);
        // Errors go to a listener holding the same sheet, so it can show the message and scroll
        // that sheet's form.
        conditionalBuilder2.onErrors(new CardErrorScrollListener(this.sheet));
        return Unit.INSTANCE;
    }
}
