/*
 * Adds two rules to a validator input field: the text must be non-empty, and CepLengthCheck must
 * return true or the field reports "CEP invalido". The shared INSTANCE holds no state, so every
 * caller can reuse it.
 */
package app.checkout2;

public final class CardZipConfigurer extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<com.afollestad.vvalidator.field.input.InputField, kotlin.Unit> {
    public static final CardZipConfigurer INSTANCE = new CardZipConfigurer(1);

    public CardZipConfigurer(int i) {
        super(i);
    }

    @Override
    public final kotlin.Unit invoke(com.afollestad.vvalidator.field.input.InputField conditionalBuilder) {
        com.afollestad.vvalidator.field.input.InputField conditional = conditionalBuilder;
        ha.k_2.f(conditional, "$this$conditional");
        conditional.isNotEmpty().description("Insira o CEP do endereço de cobrança do cartão");
        conditional.assertThat("CEP invalido", CepLengthCheck.INSTANCE);
        return S9.q_2.a;
    }
}
