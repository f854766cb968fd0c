package app.fuel.retry;

import strings.StringUtils;

/** Repeats the request with the refreshed token as bearer authorization. */
public final class BearerHeaderRetryHandler extends ha.l_2 implements ga.p_2 {
    public final ga.q_2<Y3.w_2, Y3.A_2, g4.a_2<Object, ? extends Y3.o_2>, S9.q_2> $callback;
    public final Y3.B_2<Object> $responseConverter;
    public final Y3.w_2 $this_retryWithNewBearer;

    public BearerHeaderRetryHandler(Y3.w_2 request, Y3.B_2<Object> converter, ga.q_2<? super Y3.w_2, ? super Y3.A_2, ? super g4.a_2<Object, ? extends Y3.o_2>, S9.q_2> callback) {
        super(2);
        this.$this_retryWithNewBearer = request;
        this.$responseConverter = converter;
        this.$callback = (ga.q_2<Y3.w_2, Y3.A_2, g4.a_2<Object, ? extends Y3.o_2>, S9.q_2>) (ga.q_2) callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        String token = (String) p1;
        Y3.w_2 header = this.$this_retryWithNewBearer.n(StringUtils.withPrefix("Bearer ", token), "Authorization");
        Y3.B_2<Object> converter = this.$responseConverter;
        ga.q_2<Y3.w_2, Y3.A_2, g4.a_2<Object, ? extends Y3.o_2>, S9.q_2> cb = this.$callback;
        RequestHandlersKt.registerDeserializedRouteHandler(header, converter, cb);
        return S9.q_2.a;
    }
}
