package app.api.callbacks;

public final class ErrorCallbackHandler extends ha.l_2 implements ga.l_2 {
    public final ga.l_2<String, S9.q_2> onComplete;

    public ErrorCallbackHandler(ga.l_2<? super String, S9.q_2> callback) {
        super(1);
        this.onComplete = (ga.l_2<String, S9.q_2>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // The response content is ignored, and onComplete always receives null.
        ha.k_2.f((c4.a_2) obj, "it");
        this.onComplete.invoke(null);
        return S9.q_2.a;
    }
}
