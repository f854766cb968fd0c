package app.checkout2;

/**
 * Prompts for the card's billing CEP. It reports "CEP invalido" unless the text is exactly nine
 * characters.
 */
public final class CardZipConfigurer extends ha.l_2 implements ga.l_2<F2.c_2, S9.q_2> {
    public static final CardZipConfigurer INSTANCE = new CardZipConfigurer(1);

    public CardZipConfigurer(int i) {
        super(i);
    }

    @Override
    public final S9.q_2 invoke(F2.c_2 conditionalBuilder) {
        F2.c_2 conditional = conditionalBuilder;
        ha.k_2.f(conditional, "$this$conditional");
        conditional.f().b = "Insira o CEP do endereço de cobrança do cartão";
        conditional.e("CEP invalido", CepLengthCheck.INSTANCE);
        return S9.q_2.a;
    }
}
