package app.fuel.retry;

import android.util.Log;

import app.idling.IdlingResources;

/**
 * Passes the stored request, response and result to the callback, then releases one idling count.
 * The value passed to invoke is not forwarded.
 */
public final class DecrementingHandler extends ha.l_2 implements ga.l_2 {
    public final ga.q_2<Y3.w_2, Y3.A_2, g4.a_2<Object, ? extends Y3.o_2>, S9.q_2>
            callback;
    public final Y3.w_2 request;
    public final Y3.A_2 response;
    public final g4.a_2<Object, Y3.o_2> result;

    public DecrementingHandler(
            ga.q_2<? super Y3.w_2, ? super Y3.A_2,
                    ? super g4.a_2<Object, ? extends Y3.o_2>, S9.q_2> function3,
            Y3.w_2 apiRequest,
            Y3.A_2 apiHttpResponse,
            g4.a_2<Object, ? extends Y3.o_2> callResult) {
        super(1);
        this.callback = (ga.q_2<Y3.w_2, Y3.A_2, g4.a_2<Object, ? extends Y3.o_2>, S9.q_2>)
                (ga.q_2) function3;
        this.request = apiRequest;
        this.response = apiHttpResponse;
        this.result = (g4.a_2<Object, Y3.o_2>) callResult;
    }

    @Override // ga.l_2
    public final Object invoke(Object obj) {
        ha.k_2.f(obj, "it");
        Y3.A_2 apiHttpResponse = this.response;
        g4.a_2 callResult = this.result;
        this.callback.b(this.request, apiHttpResponse, callResult);
        // Keep this after the callback. A decrement that is skipped or repeated leaves the shared
        // counter unbalanced.
        IdlingResources.decrement();
        Log.d("IDLING_RESOURCES", "Decremented for: " + this.request.getUrl());
        return S9.q_2.a;
    }
}
