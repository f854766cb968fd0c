package app.checkout2;

/**
 * Sets the Portuguese reference-point prompt on the target. INSTANCE is shared because this class
 * holds no state.
 */
public final class ReferenceHintConfigurator extends ha.l_2 implements ga.l_2 {
    public static final ReferenceHintConfigurator INSTANCE = new ReferenceHintConfigurator(1);

    @Override
    public final Object invoke(Object conditionalArg) {
        F2.c_2 conditional = (F2.c_2) conditionalArg;
        ha.k_2.f(conditional, "$this$conditional");
        conditional.f().b = "Digite um ponto de referência";
        return S9.q_2.a;
    }

    public ReferenceHintConfigurator(int arity) {
        super(arity);
    }
}
