package app.fuel.retry;

import strings.StringUtils;

/** Repeats the request with the refreshed token as bearer authorization. */
public final class AuthorizationHeaderSetter extends ha.l_2 implements ga.p_2 {
    public final ga.q_2<Y3.w_2, Y3.A_2, g4.a_2<c4.a_2, ? extends Y3.o_2>, S9.q_2> $callback;
    public final Y3.w_2 $request;

    public AuthorizationHeaderSetter(Y3.w_2 request, ga.q_2<? super Y3.w_2, ? super Y3.A_2, ? super g4.a_2<c4.a_2, ? extends Y3.o_2>, S9.q_2> callback) {
        super(2);
        this.$request = request;
        this.$callback = (ga.q_2<Y3.w_2, Y3.A_2, g4.a_2<c4.a_2, ? extends Y3.o_2>, S9.q_2>) (ga.q_2) callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        String authorization = (String) p1;
        Y3.w_2 header = this.$request.n(StringUtils.withPrefix("Bearer ", authorization), "Authorization");
        ga.q_2<Y3.w_2, Y3.A_2, g4.a_2<c4.a_2, ? extends Y3.o_2>, S9.q_2> cb = this.$callback;
        RequestHandlersKt.registerTransformedHandler(header, cb);
        return S9.q_2.a;
    }
}
