package app.checkout2;

public final class InputConfigLambda2 extends ha.l_2 implements ga.l_2 {
    public final CheckoutFragment this$0;

    public InputConfigLambda2(CheckoutFragment checkoutFragment) {
        this.this$0 = checkoutFragment;
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        E2.d_2 input = (F2.c_2) p0;
        ha.k_2.f(input, "$this$input");
        // Pairs the house number rule with a drive-thru supplier; errors are shown through
        // FieldErrorsLambda on the number field.
        input.b(new DriveThruSupplier(this.this$0), HouseNumberRule.instance);
        input.e = new FieldErrorsLambda(this.this$0);
        return S9.q_2.a;
    }
}
