package app.checkout2;

public final class ErrorFieldConfigurer extends ha.l_2 implements ga.l_2<F2.c_2, S9.q_2> {
    public final PaymentFormSheet this$0;

    public ErrorFieldConfigurer(PaymentFormSheet owner) {
        super(1);
        this.this$0 = owner;
    }

    @Override
    public final S9.q_2 invoke(F2.c_2 conditionalBuilder) {
        E2.d_2 input = conditionalBuilder;
        ha.k_2.f(input, "$this$input");
        PaymentFormSheet owner = this.this$0;
        // Adds DrivethruCheck3 with CityHintSetter to the input and sends its errors to
        // FieldErrorHandler3. Both are bound to the owning sheet.
        input.b(new DrivethruCheck3(owner), CityHintSetter.INSTANCE);
        input.e = new FieldErrorHandler3(owner);
        return S9.q_2.a;
    }
}
