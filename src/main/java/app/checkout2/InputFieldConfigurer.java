package app.checkout2;

/**
 * Adds NonEmptyTextCheck with BirthDateErrorConfigurer to the input and sends its errors to
 * FirstErrorHandler. Both are bound to the host fragment.
 */
public final class InputFieldConfigurer extends ha.l_2 implements ga.l_2<F2.c_2, S9.q_2> {
    public final CheckoutFormFragment this$0;

    public InputFieldConfigurer(CheckoutFormFragment host) {
        super(1);
        this.this$0 = host;
    }

    @Override
    public final S9.q_2 invoke(F2.c_2 conditionalBuilder) {
        E2.d_2 input = conditionalBuilder;
        ha.k_2.f(input, "$this$input");
        CheckoutFormFragment host = this.this$0;
        input.b(new NonEmptyTextCheck(host), BirthDateErrorConfigurer.instance);
        input.e = new FirstErrorHandler(host);
        return S9.q_2.a;
    }
}
