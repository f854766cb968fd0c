package app.crm2;

/**
 * Reports a Y3.o_2 to a two-argument callback as (null, message).
 */
public final class ErrorMessageForwarder extends ha.l_2 implements ga.l_2 {
    public final ga.p_2<String, String, S9.q_2> callback;

    public ErrorMessageForwarder(ga.p_2<? super String, ? super String, S9.q_2> function2) {
        super(1);
        this.callback = (ga.p_2<String, String, S9.q_2>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        Y3.o_2 it = (Y3.o_2) obj;
        ha.k_2.f(it, "it");
        // The message can be null and is still passed in second position.
        String localizedMessage = it.getLocalizedMessage();
        this.callback.invoke(null, localizedMessage);
        return S9.q_2.a;
    }
}
