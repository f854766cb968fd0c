package app.checkout2;

import app.functions.Function1;
import app.lang.Unit;
import app.util.Intrinsics;
import app.util.Lambda;
import app.validation.input.ConditionalBuilder;

/**
 * Sets the card number prompt and routes its validation errors to the card number field.
 */
public final class CardNumberInitializer extends Lambda implements Function1 {
    public final PaymentFormSheet fragment;

    public CardNumberInitializer(PaymentFormSheet paymentFormSheet) {
        super(1);
        this.fragment = paymentFormSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        ConditionalBuilder conditionalBuilder = (ConditionalBuilder) obj;
        Intrinsics.checkNotNullParameter(conditionalBuilder, "$this$input");
        conditionalBuilder.getMessageConfig().text = "Digite o número do cartão";
        // Each call binds a fresh error handler to the same fragment.
        conditionalBuilder.onError = new CardNumberErrorHandler2(this.fragment);
        return Unit.INSTANCE;
    }
}
