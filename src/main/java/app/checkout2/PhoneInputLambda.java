/*
 * Adds a length check to a conditional phone input: the text length must lie between 15 and 16,
 * and failures carry the invalid-phone description. One shared instance is kept in instance.
 */
package app.checkout2;

public final class PhoneInputLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PhoneInputLambda instance = new PhoneInputLambda(1);

    @Override
    public final Object invoke(Object p0) {
        com.afollestad.vvalidator.field.input.InputField conditional = (com.afollestad.vvalidator.field.input.InputField) p0;
        ha.k_2.f(conditional, "$this$conditional");
        com.afollestad.vvalidator.assertion.input.InputAssertions.LengthAssertion style = conditional.length();
        style.atLeast(15);
        style.atMost(16);
        style.description("O telefone inserido é inválido");
        return S9.q_2.a;
    }

    public PhoneInputLambda(int i) {
        super(i);
    }
}
