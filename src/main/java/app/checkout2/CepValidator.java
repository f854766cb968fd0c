/*
 * Rules for the card's billing CEP input, run as the conditional block of a vvalidator input. The
 * field must be non-empty, with the Portuguese prompt as its message, and must pass
 * NineDigitLengthLambda, failing with "CEP invalido".
 */
package app.checkout2;

import com.afollestad.vvalidator.field.input.InputField;

public final class CepValidator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final CepValidator INSTANCE = new CepValidator(1);

    public CepValidator(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        InputField conditionalBuilder = (InputField) obj;
        ha.k_2.f(conditionalBuilder, "$this$conditional");
        // description() sets the message of the isNotEmpty assertion that comes just before it.
        conditionalBuilder.isNotEmpty().description("Insira o CEP do endereço de cobrança do cartão");
        conditionalBuilder.assertThat("CEP invalido", NineDigitLengthLambda.INSTANCE);
        return S9.q_2.a;
    }
}
