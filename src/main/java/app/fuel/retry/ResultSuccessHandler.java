package app.fuel.retry;

/**
 * Success path for raw responses. The callback gets the whole stored result, and the value passed
 * to invoke is not forwarded.
 */
public final class ResultSuccessHandler extends ha.l_2 implements ga.l_2 {
    public final ga.q_2<Y3.w_2, Y3.A_2, g4.a_2<c4.a_2, ? extends Y3.o_2>, S9.q_2>
            callback;
    public final Y3.w_2 request;
    public final Y3.A_2 response;
    public final g4.a_2<c4.a_2, Y3.o_2> result;

    public ResultSuccessHandler(
            ga.q_2<? super Y3.w_2, ? super Y3.A_2,
                    ? super g4.a_2<c4.a_2, ? extends Y3.o_2>, S9.q_2> function3,
            Y3.w_2 apiRequest,
            Y3.A_2 apiHttpResponse,
            g4.a_2<c4.a_2, ? extends Y3.o_2> callResult) {
        super(1);
        this.callback = (ga.q_2<Y3.w_2, Y3.A_2, g4.a_2<c4.a_2, ? extends Y3.o_2>, S9.q_2>)
                (ga.q_2) function3;
        this.request = apiRequest;
        this.response = apiHttpResponse;
        this.result = (g4.a_2<c4.a_2, Y3.o_2>) callResult;
    }

    @Override // ga.l_2
    public final Object invoke(Object jsonText) {
        ha.k_2.f((c4.a_2) jsonText, "it");
        this.callback.b(this.request, this.response, this.result);
        return S9.q_2.a;
    }
}
