package app.fuel.retry;

/**
 * Passes the stored request, params and error result to the callback. The argument it receives is
 * ignored.
 */
public final class CallbackForwarder extends ha.l_2 implements ga.l_2 {
    public final ga.q_2<Y3.w_2, Y3.A_2, g4.a_2<Object, ? extends Y3.o_2>, S9.q_2> $callback;
    public final g4.a_2<Object, Y3.o_2> $errorCallback;
    public final Y3.A_2 $params;
    public final Y3.w_2 $this_retryAsJSONIfUnauthorized;

    /**
     * The callback comes first in the arguments, unlike the field order. The request given here is
     * the one forwarded.
     */
    public CallbackForwarder(ga.q_2<? super Y3.w_2, ? super Y3.A_2, ? super g4.a_2<Object, ? extends Y3.o_2>, S9.q_2> callback, Y3.w_2 request, Y3.A_2 params, g4.a_2<Object, ? extends Y3.o_2> errorCallback) {
        super(1);
        this.$callback = (ga.q_2<Y3.w_2, Y3.A_2, g4.a_2<Object, ? extends Y3.o_2>, S9.q_2>) (ga.q_2) callback;
        this.$this_retryAsJSONIfUnauthorized = request;
        this.$params = params;
        this.$errorCallback = (g4.a_2<Object, Y3.o_2>) errorCallback;
    }

    @Override
    public final Object invoke(Object it) {
        ga.q_2<Y3.w_2, Y3.A_2, g4.a_2<Object, ? extends Y3.o_2>, S9.q_2> cb = this.$callback;
        Y3.w_2 request = this.$this_retryAsJSONIfUnauthorized;
        Y3.A_2 params = this.$params;
        g4.a_2<Object, Y3.o_2> errCb = this.$errorCallback;
        cb.b(request, params, errCb);
        return S9.q_2.a;
    }
}
