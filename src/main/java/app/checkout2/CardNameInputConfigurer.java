/*
 * Configures a validator input of PaymentFormSheet. Its rules, supplied by StateHintConfigurer,
 * apply only under the DrivethruCheckFlag condition, and any resulting errors go to
 * CardNameErrorHandler, which writes them on the sheet's stateLayout.
 */
package app.checkout2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardNameInputConfigurer extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.field.input.InputField, Unit> {
    public final PaymentFormSheet this$0;

    public CardNameInputConfigurer(PaymentFormSheet paymentFormSheet) {
        super(1);
        this.this$0 = paymentFormSheet;
    }

    @Override
    public final Unit invoke(com.afollestad.vvalidator.field.input.InputField input) {
        Intrinsics.checkNotNullParameter(input, "$this$input");
        input.conditional(new DrivethruCheckFlag(this.this$0), StateHintConfigurer.INSTANCE);
        input.onErrors(new CardNameErrorHandler(this.this$0));
        return Unit.INSTANCE;
    }
}
