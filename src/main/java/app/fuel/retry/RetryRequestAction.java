package app.fuel.retry;

/**
 * This is the retry choice for a response with no status. The request and the same callback go
 * back to the result handler registration unchanged.
 */
public final class RetryRequestAction extends ha.l_2 implements ga.a_2 {
    public final ga.q_2<Y3.w_2, Y3.A_2, g4.a_2<c4.a_2, ? extends Y3.o_2>, S9.q_2> $callback;
    public final Y3.w_2 $request;

    public RetryRequestAction(Y3.w_2 request, ga.q_2<? super Y3.w_2, ? super Y3.A_2, ? super g4.a_2<c4.a_2, ? extends Y3.o_2>, S9.q_2> callback) {
        super(0);
        this.$request = request;
        this.$callback = (ga.q_2<Y3.w_2, Y3.A_2, g4.a_2<c4.a_2, ? extends Y3.o_2>, S9.q_2>) (ga.q_2) callback;
    }

    @Override
    public final Object invoke() {
        Y3.w_2 request = this.$request;
        ga.q_2<Y3.w_2, Y3.A_2, g4.a_2<c4.a_2, ? extends Y3.o_2>, S9.q_2> cb = this.$callback;
        RequestHandlersKt.registerResultHandler(request, cb);
        return S9.q_2.a;
    }
}
