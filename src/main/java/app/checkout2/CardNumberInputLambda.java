package app.checkout2;

/**
 * Builds the card number field setup; both flags are fixed when the lambda is created.
 */
public final class CardNumberInputLambda extends ha.l_2 implements ga.l_2 {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final CheckoutFormFragment fragment;

    public CardNumberInputLambda(CheckoutFormFragment checkoutFormFragment, boolean z, boolean z2) {
        this.firstFlag = z;
        this.secondFlag = z2;
        this.fragment = checkoutFormFragment;
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        F2.c_2 input = (F2.c_2) p0;
        ha.k_2.f(input, "$this$input");
        input.f().b = "Digite o número do cartão";
        // Pairs the card number rule with a check built from the two flags; errors go to a handler
        // bound to this fragment.
        input.b(new ExclusiveFlagCheck(this.firstFlag, this.secondFlag), CardNumberRule.instance);
        input.e = new FieldErrorHandler(this.fragment);
        return S9.q_2.a;
    }
}
