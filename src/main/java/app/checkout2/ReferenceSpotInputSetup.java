/*
 * Configures a validated input so that the reference-spot rule applies only while a DriveThruGate
 * condition on the checkout form holds, and routes errors to ScrollToFirstErrorListener.
 */
package app.checkout2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.afollestad.vvalidator.field.input.InputField;

public final class ReferenceSpotInputSetup extends Lambda<Unit> implements Function1<InputField, Unit> {
    public final CheckoutFormFragment host;

    public ReferenceSpotInputSetup(CheckoutFormFragment checkoutFormFragment) {
        super(1);
        this.host = checkoutFormFragment;
    }

    @Override // app.functions.Function1
    public final Unit invoke(InputField conditionalBuilder) {
        InputField conditionalBuilder2 = conditionalBuilder;
        Intrinsics.checkNotNullParameter(conditionalBuilder2, "$this$input");
        // The rule comes from ReferenceSpotHint's shared instance; the gate is built around the
        // same form fragment.
        conditionalBuilder2.conditional(new DriveThruGate(this.host), ReferenceSpotHint.instance);
        // Failures show on the reference field and scroll the form there.
        conditionalBuilder2.onErrors(new ScrollToFirstErrorListener(this.host));
        return Unit.INSTANCE;
    }
}
