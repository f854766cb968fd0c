package app.checkout2;

import conditions.ConditionalBuilder;
import inputs.InputBuilder;

/**
 * Sets up the card billing ZIP input with CepValidator rules and the ZIP error scroll.
 */
public final class CardInputBuilderLambda extends ha.l_2 implements ga.l_2 {
    public final PaymentFormSheet sheet;

    public CardInputBuilderLambda(PaymentFormSheet paymentFormSheet) {
        super(1);
        this.sheet = paymentFormSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        InputBuilder inputBuilder = (ConditionalBuilder) obj;
        ha.k_2.f(inputBuilder, "$this$input");
        PaymentFormSheet paymentFormSheet = this.sheet;
        inputBuilder.conditional(new DriveThruCheckedLambda(paymentFormSheet), CepValidator.INSTANCE);
        // Replaces any earlier onError handler on this builder.
        inputBuilder.onError = new CardErrorScrollLambda(paymentFormSheet);
        return S9.q_2.a;
    }
}
