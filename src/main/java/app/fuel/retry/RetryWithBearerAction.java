package app.fuel.retry;

/**
 * This is the retry choice for a response with no status in ErrorResponseHandler3. The request is
 * registered again as it was, with no new authorization header, keeping the same converter and
 * callback.
 */
public final class RetryWithBearerAction extends ha.l_2 implements ga.a_2 {
    public final ga.q_2<Y3.w_2, Y3.A_2, g4.a_2<Object, ? extends Y3.o_2>, S9.q_2> $callback;
    public final Y3.B_2<Object> $responseConverter;
    public final Y3.w_2 $this_retryAsJSONIfUnauthorized;

    public RetryWithBearerAction(Y3.w_2 request, Y3.B_2<Object> converter, ga.q_2<? super Y3.w_2, ? super Y3.A_2, ? super g4.a_2<Object, ? extends Y3.o_2>, S9.q_2> callback) {
        super(0);
        this.$this_retryAsJSONIfUnauthorized = request;
        this.$responseConverter = converter;
        this.$callback = (ga.q_2<Y3.w_2, Y3.A_2, g4.a_2<Object, ? extends Y3.o_2>, S9.q_2>) (ga.q_2) callback;
    }

    @Override
    public final Object invoke() {
        Y3.w_2 request = this.$this_retryAsJSONIfUnauthorized;
        Y3.B_2<Object> converter = this.$responseConverter;
        ga.q_2<Y3.w_2, Y3.A_2, g4.a_2<Object, ? extends Y3.o_2>, S9.q_2> cb = this.$callback;
        RequestHandlersKt.registerDeserializedHandler(request, converter, cb);
        return S9.q_2.a;
    }
}
