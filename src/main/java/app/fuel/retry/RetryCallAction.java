package app.fuel.retry;

public final class RetryCallAction extends ha.l_2 implements ga.a_2 {
    public final g4.a_2<c4.a_2, Y3.o_2> $errorCallback;
    public final Y3.A_2 $params;
    public final Y3.w_2 $request;
    public final ga.q_2<Y3.w_2, Y3.A_2, g4.a_2<c4.a_2, ? extends Y3.o_2>, S9.q_2> $retryCallback;

    /**
     * The arguments come in a different order from the fields: callback first, then request,
     * params and the error result.
     */
    public RetryCallAction(ga.q_2<? super Y3.w_2, ? super Y3.A_2, ? super g4.a_2<c4.a_2, ? extends Y3.o_2>, S9.q_2> retryCallback, Y3.w_2 request, Y3.A_2 params, g4.a_2<c4.a_2, ? extends Y3.o_2> errorCallback) {
        super(0);
        this.$retryCallback = (ga.q_2<Y3.w_2, Y3.A_2, g4.a_2<c4.a_2, ? extends Y3.o_2>, S9.q_2>) (ga.q_2) retryCallback;
        this.$request = request;
        this.$params = params;
        this.$errorCallback = (g4.a_2<c4.a_2, Y3.o_2>) errorCallback;
    }

    @Override
    public final Object invoke() {
        ga.q_2<Y3.w_2, Y3.A_2, g4.a_2<c4.a_2, ? extends Y3.o_2>, S9.q_2> cb = this.$retryCallback;
        Y3.w_2 request = this.$request;
        Y3.A_2 params = this.$params;
        g4.a_2<c4.a_2, Y3.o_2> errCb = this.$errorCallback;
        cb.b(request, params, errCb);
        return S9.q_2.a;
    }
}
