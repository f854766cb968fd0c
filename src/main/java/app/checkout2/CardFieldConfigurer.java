/*
 * Configures an input field's validation. While DrivethruCheck2 holds for the owning
 * PaymentFormSheet, NeighborhoodInputConfigurer's non-empty rule applies. Any errors go to
 * ValidationErrorHandler, which shows the first error on that sheet.
 */
package app.checkout2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardFieldConfigurer extends Lambda implements Function1 {
    public final PaymentFormSheet owner;

    public CardFieldConfigurer(PaymentFormSheet paymentFormSheet) {
        super(1);
        this.owner = paymentFormSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        com.afollestad.vvalidator.field.FormField inputBuilder = (com.afollestad.vvalidator.field.input.InputField) obj;
        Intrinsics.checkNotNullParameter(inputBuilder, "$this$input");
        inputBuilder.conditional(new DrivethruCheck2(this.owner), NeighborhoodInputConfigurer.instance);
        inputBuilder.onErrors(new ValidationErrorHandler(this.owner));
        return Unit.INSTANCE;
    }
}
