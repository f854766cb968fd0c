/*
 * Configures a validator input of CheckoutFormFragment. Its rules from CardZipConfigurer apply
 * only under the DrivethruCheckState condition, and errors are handed to CardNumberErrorHandler,
 * which reports them on cepLayout and scrolls there.
 */
package app.checkout2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardNumberInputConfigurer extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.field.input.InputField, Unit> {
    public final CheckoutFormFragment this$0;

    public CardNumberInputConfigurer(CheckoutFormFragment checkoutFormFragment) {
        super(1);
        this.this$0 = checkoutFormFragment;
    }

    @Override
    public final Unit invoke(com.afollestad.vvalidator.field.input.InputField input) {
        Intrinsics.checkNotNullParameter(input, "$this$input");
        input.conditional(new DrivethruCheckState(this.this$0), CardZipConfigurer.INSTANCE);
        input.onErrors(new CardNumberErrorHandler(this.this$0));
        return Unit.INSTANCE;
    }
}
