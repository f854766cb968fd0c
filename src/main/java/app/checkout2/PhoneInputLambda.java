package app.checkout2;

public final class PhoneInputLambda extends ha.l_2 implements ga.l_2 {
    public static final PhoneInputLambda instance = new PhoneInputLambda(1);

    @Override
    public final Object invoke(Object p0) {
        F2.c_2 conditional = (F2.c_2) p0;
        ha.k_2.f(conditional, "$this$conditional");
        // One shared instance sets the same fixed style values and the invalid phone message on
        // every conditional it receives.
        D2.b_2 style = conditional.g();
        style.e = 15;
        style.d = 16;
        style.b = "O telefone inserido é inválido";
        return S9.q_2.a;
    }

    public PhoneInputLambda(int i) {
        super(i);
    }
}
