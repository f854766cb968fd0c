package app.fuel.retry;

import com.caltanor.core.CoreApplication;

/**
 * Runs once client credentials have been requested. It sets a Bearer header from the current
 * session on the retry request and registers it again with the same converter and callback.
 */
public final class RetryWithAuthHandler extends ha.l_2 implements ga.p_2 {
    public final ga.q_2<Y3.w_2, Y3.A_2, g4.a_2<Object, ? extends Y3.o_2>, S9.q_2>
            callback;
    public final Y3.B_2<Object> client;
    public final Y3.w_2 request;

    public RetryWithAuthHandler(
            Y3.w_2 apiRequest,
            Y3.B_2<Object> responseConverter,
            ga.q_2<? super Y3.w_2, ? super Y3.A_2,
                    ? super g4.a_2<Object, ? extends Y3.o_2>, S9.q_2> function3) {
        super(2);
        this.request = apiRequest;
        this.client = responseConverter;
        this.callback = (ga.q_2<Y3.w_2, Y3.A_2, g4.a_2<Object, ? extends Y3.o_2>, S9.q_2>)
                (ga.q_2) function3;
    }

    @Override // ga.p_2
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        CoreApplication.Companion.getClass();
        // The token is read when this handler runs, not when it was built.
        Y3.w_2 apiRequestN = this.request.n(
                "Bearer ".concat(CoreApplication.CoreApplicationHolder.getSession().getAccessToken("")),
                "Authorization");
        RequestHandlersKt.registerDeserializedRouteHandler(apiRequestN, this.client, this.callback);
        return S9.q_2.a;
    }
}
