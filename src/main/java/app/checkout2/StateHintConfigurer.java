package app.checkout2;

/**
 * Sets the prompt asking for the state and adds no validation rule.
 */
public final class StateHintConfigurer extends ha.l_2 implements ga.l_2<F2.c_2, S9.q_2> {
    public static final StateHintConfigurer INSTANCE = new StateHintConfigurer(1);

    public StateHintConfigurer(int i) {
        super(i);
    }

    @Override
    public final S9.q_2 invoke(F2.c_2 conditionalBuilder) {
        F2.c_2 conditional = conditionalBuilder;
        ha.k_2.f(conditional, "$this$conditional");
        conditional.f().b = "Digite seu estado";
        return S9.q_2.a;
    }
}
