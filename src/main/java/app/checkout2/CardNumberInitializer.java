/*
 * Validator builder block for the payment sheet's card number input. It requires the field to be
 * non-empty, with a Portuguese prompt as the message. Failures go to CardNumberErrorHandler2,
 * which displays the first one and scrolls to the field.
 */
package app.checkout2;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.afollestad.vvalidator.field.input.InputField;

public final class CardNumberInitializer extends Lambda implements Function1 {
    public final PaymentFormSheet fragment;

    public CardNumberInitializer(PaymentFormSheet paymentFormSheet) {
        super(1);
        this.fragment = paymentFormSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        InputField conditionalBuilder = (InputField) obj;
        Intrinsics.checkNotNullParameter(conditionalBuilder, "$this$input");
        // The description is attached to the isNotEmpty rule just created, so it is the text the
        // error handler later shows.
        conditionalBuilder.isNotEmpty().description("Digite o número do cartão");
        conditionalBuilder.onErrors(new CardNumberErrorHandler2(this.fragment));
        return Unit.INSTANCE;
    }
}
