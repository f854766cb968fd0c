package app.crm2;

/**
 * Whatever argument arrives, including null, the callback is invoked the same way.
 */
public final class BytesCallback extends ha.l_2 implements ga.l_2 {
    public final ga.l_2<String, S9.q_2> callback;

    public BytesCallback(ga.l_2<? super String, S9.q_2> callback) {
        super(1);
        this.callback = (ga.l_2<String, S9.q_2>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        // The received bytes are not inspected; the callback gets no error message.
        callback.invoke(null);
        return S9.q_2.a;
    }
}
