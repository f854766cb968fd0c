/*
 * Configures the expiry date input of the payment form with the vvalidator library. The field must
 * be non-empty, with a message asking for the expiry date, and must pass ExpiryDateValidator under
 * an invalid-date message. Failures go to an ExpiryErrorHandler bound to the same payment form
 * sheet.
 */
package app.checkout2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExpiryInputConfig extends Lambda implements Function1 {
    public final PaymentFormSheet this$0;

    public ExpiryInputConfig(PaymentFormSheet paymentFormSheet) {
        super(1);
        this.this$0 = paymentFormSheet;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((com.afollestad.vvalidator.field.input.InputField) obj);

        return Unit.INSTANCE;
    }

    public final void invoke(com.afollestad.vvalidator.field.input.InputField input) {
        Intrinsics.checkNotNullParameter(input, "$this$input");

        input.isNotEmpty().description("Insira a data de expiração do cartão");
        input.assertThat("Data inválida", ExpiryDateValidator.INSTANCE);
        input.onErrors(new ExpiryErrorHandler(this.this$0));
    }
}
