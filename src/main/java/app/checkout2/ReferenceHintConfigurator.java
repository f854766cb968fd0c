/*
 * Adds one rule to an input field under validation: it must not be empty, and when it is, the
 * error description asks for a reference point. The single INSTANCE is shared because it keeps no
 * state.
 */
package app.checkout2;

public final class ReferenceHintConfigurator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ReferenceHintConfigurator INSTANCE = new ReferenceHintConfigurator(1);

    @Override
    public final Object invoke(Object conditionalArg) {
        com.afollestad.vvalidator.field.input.InputField conditional = (com.afollestad.vvalidator.field.input.InputField) conditionalArg;
        ha.k_2.f(conditional, "$this$conditional");
        conditional.isNotEmpty().description("Digite um ponto de referência");
        return S9.q_2.a;
    }

    public ReferenceHintConfigurator(int arity) {
        super(arity);
    }
}
