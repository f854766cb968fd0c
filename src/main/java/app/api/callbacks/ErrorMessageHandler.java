package app.api.callbacks;

public final class ErrorMessageHandler extends ha.l_2 implements ga.l_2 {
    public final ga.l_2<String, S9.q_2> onError;

    public ErrorMessageHandler(ga.l_2<? super String, S9.q_2> callback) {
        super(1);
        this.onError = (ga.l_2<String, S9.q_2>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // The error is passed as its localized message, which can be null.
        Throwable apiError = (Y3.o_2) obj;
        ha.k_2.f(apiError, "it");
        this.onError.invoke(apiError.getLocalizedMessage());
        return S9.q_2.a;
    }
}
