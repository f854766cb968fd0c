package app.crm2;

/**
 * Passes both strings to the wrapped callback unchanged and in the same order. Neither is checked
 * for null.
 */
public final class StringPairCallback extends ha.l_2 implements ga.p_2 {
    public final ga.p_2<String, String, S9.q_2> callback;

    public StringPairCallback(ga.p_2<? super String, ? super String, S9.q_2> function2) {
        super(2);
        this.callback = (ga.p_2<String, String, S9.q_2>) function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String token1 = (String) obj;
        String token2 = (String) obj2;
        this.callback.invoke(token1, token2);
        return S9.q_2.a;
    }
}
