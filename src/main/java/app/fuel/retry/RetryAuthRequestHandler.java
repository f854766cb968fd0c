package app.fuel.retry;

import com.caltanor.core.CoreApplication;

/**
 * Retry step for raw responses. It sets a Bearer header from the session on the retry request and
 * registers it again with the same callback.
 */
public final class RetryAuthRequestHandler extends ha.l_2 implements ga.p_2 {
    public final ga.q_2<Y3.w_2, Y3.A_2, g4.a_2<c4.a_2, ? extends Y3.o_2>, S9.q_2>
            callback;
    public final Y3.w_2 request;

    public RetryAuthRequestHandler(
            Y3.w_2 apiRequest,
            ga.q_2<? super Y3.w_2, ? super Y3.A_2,
                    ? super g4.a_2<c4.a_2, ? extends Y3.o_2>, S9.q_2> function3) {
        super(2);
        this.request = apiRequest;
        this.callback = (ga.q_2<Y3.w_2, Y3.A_2, g4.a_2<c4.a_2, ? extends Y3.o_2>, S9.q_2>)
                (ga.q_2) function3;
    }

    @Override // ga.p_2
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        CoreApplication.Companion.getClass();
        // The token is read at retry time, so it reflects the session as it is then.
        Y3.w_2 apiRequestN = this.request.n(
                "Bearer ".concat(CoreApplication.CoreApplicationHolder.getSession().getAccessToken("")),
                "Authorization");
        RequestHandlersKt.registerTransformedHandler(apiRequestN, this.callback);
        return S9.q_2.a;
    }
}
