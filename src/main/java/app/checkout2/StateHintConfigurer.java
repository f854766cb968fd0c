/*
 * Adds one rule to a conditional validator block: the field must be non-empty, and the failure is
 * described as "Digite seu estado". The shared INSTANCE holds no state, so one object serves every
 * caller.
 */
package app.checkout2;

public final class StateHintConfigurer extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<com.afollestad.vvalidator.field.input.InputField, kotlin.Unit> {
    public static final StateHintConfigurer INSTANCE = new StateHintConfigurer(1);

    public StateHintConfigurer(int i) {
        super(i);
    }

    @Override
    public final kotlin.Unit invoke(com.afollestad.vvalidator.field.input.InputField conditionalBuilder) {
        com.afollestad.vvalidator.field.input.InputField conditional = conditionalBuilder;
        ha.k_2.f(conditional, "$this$conditional");
        conditional.isNotEmpty().description("Digite seu estado");
        return S9.q_2.a;
    }
}
