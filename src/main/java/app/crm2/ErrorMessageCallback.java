package app.crm2;

public final class ErrorMessageCallback extends ha.l_2 implements ga.l_2 {
    public final ga.l_2<String, S9.q_2> callback;

    public ErrorMessageCallback(ga.l_2<? super String, S9.q_2> callback) {
        super(1);
        this.callback = (ga.l_2<String, S9.q_2>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        // Any argument that is not a Y3.o_2 throws ClassCastException. getLocalizedMessage may be
        // null, and the callback then receives null.
        Throwable error = (Y3.o_2) o;
        callback.invoke(error.getLocalizedMessage());
        return S9.q_2.a;
    }
}
