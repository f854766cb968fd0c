package app.fuel.retry;

import android.util.Log;

import app.idling.IdlingResources;
import app.util2.W_2;
import app.util2.j0_2;

/**
 * Failure path. It starts logging for the error, hands the stored request, response and result to
 * the callback, then releases one idling count.
 */
public final class DecrementingSuccessHandler extends ha.l_2 implements ga.l_2 {
    public final ga.q_2<Y3.w_2, Y3.A_2, g4.a_2<c4.a_2, ? extends Y3.o_2>, S9.q_2>
            callback;
    public final Y3.w_2 request;
    public final Y3.A_2 response;
    public final g4.a_2<c4.a_2, Y3.o_2> result;

    public DecrementingSuccessHandler(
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
    public final Object invoke(Object obj) {
        Y3.o_2 apiError = (Y3.o_2) obj;
        ha.k_2.f(apiError, "it");
        // Logging starts before the callback runs. The callback receives the same stored result
        // whatever the logging does.
        sa.g_2.b(
                j0_2.a,
                W_2.a,
                null,
                new JsonErrorLogCoroutine(apiError, null),
                2);
        Y3.A_2 apiHttpResponse = this.response;
        g4.a_2 callResult = this.result;
        this.callback.b(this.request, apiHttpResponse, callResult);
        // Decrementing only after the callback means anything waiting on the counter sees the
        // callback's effects. Skipping this call or repeating it leaves the shared counter
        // unbalanced.
        IdlingResources.decrement();
        Log.d("IDLING_RESOURCES", "Decremented for: " + this.request.getUrl());
        return S9.q_2.a;
    }
}
