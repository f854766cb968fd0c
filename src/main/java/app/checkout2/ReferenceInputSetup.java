/*
 * Configures a validated input so that the HouseNumberInput rules apply only while a
 * DriveThruCheck2 condition on the form holds, and sends errors to PaymentGroupSwitchListener.
 */
package app.checkout2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.afollestad.vvalidator.field.input.InputField;

public final class ReferenceInputSetup extends Lambda<Unit> implements Function1<InputField, Unit> {
    public final CheckoutFormFragment host;

    public ReferenceInputSetup(CheckoutFormFragment checkoutFormFragment) {
        super(1);
        this.host = checkoutFormFragment;
    }

    @Override // app.functions.Function1
    public final Unit invoke(InputField conditionalBuilder) {
        InputField conditionalBuilder2 = conditionalBuilder;
        Intrinsics.checkNotNullParameter(conditionalBuilder2, "$this$input");
        // The condition and the rules are separate objects; the rules come from HouseNumberInput's
        // shared instance.
        conditionalBuilder2.conditional(new DriveThruCheck2(this.host), HouseNumberInput.INSTANCE);
        // Errors go to a listener that holds the same form fragment.
        conditionalBuilder2.onErrors(new PaymentGroupSwitchListener(this.host));
        return Unit.INSTANCE;
    }
}
