package app.checkout2;

/**
 * Adds DriveThruCheck for the owner with the reference prompt, and routes errors to
 * FieldErrorDisplayHandler.
 */
public final class FieldConfigurator extends ha.l_2 implements ga.l_2 {
    public final PaymentFormSheet owner;

    @Override
    public final Object invoke(Object inputArg) {
        E2.d_2 input = (F2.c_2) inputArg;
        ha.k_2.f(input, "$this$input");
        input.b(new DriveThruCheck(this.owner), ReferenceHintConfigurator.INSTANCE);
        input.e = new FieldErrorDisplayHandler(this.owner);
        return S9.q_2.a;
    }

    public FieldConfigurator(PaymentFormSheet owner) {
        super(1);
        this.owner = owner;
    }
}
