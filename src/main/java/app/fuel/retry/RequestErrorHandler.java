package app.fuel.retry;

import app.crm2.CrmAuthClient;

import android.app.Activity;
import android.content.Intent;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.MaintenanceActivity;

/**
 * Failure path with retry. A 401 requests client credentials and then retries retryRequest, a 503
 * opens the maintenance screen, and any other status passes the original result to the callback.
 */
public final class RequestErrorHandler extends ha.l_2 implements ga.l_2 {
    public final Y3.B_2<Object> client;
    public final ga.q_2<Y3.w_2, Y3.A_2, g4.a_2<Object, ? extends Y3.o_2>, S9.q_2>
            callback;
    public final Y3.w_2 request;
    public final Y3.A_2 response;
    public final g4.a_2<Object, Y3.o_2> result;
    public final Y3.w_2 retryRequest;

    public RequestErrorHandler(
            ga.q_2<? super Y3.w_2, ? super Y3.A_2,
                    ? super g4.a_2<Object, ? extends Y3.o_2>, S9.q_2> function3,
            Y3.w_2 apiRequest,
            Y3.A_2 apiHttpResponse,
            g4.a_2<Object, ? extends Y3.o_2> callResult,
            Y3.w_2 apiRequest2,
            Y3.B_2<Object> responseConverter) {
        super(1);
        this.callback = (ga.q_2<Y3.w_2, Y3.A_2, g4.a_2<Object, ? extends Y3.o_2>, S9.q_2>)
                (ga.q_2) function3;
        this.request = apiRequest;
        this.response = apiHttpResponse;
        this.result = (g4.a_2<Object, Y3.o_2>) callResult;
        this.retryRequest = apiRequest2;
        this.client = responseConverter;
    }

    @Override // ga.l_2
    public final Object invoke(Object obj) {
        Y3.o_2 apiError = (Y3.o_2) obj;
        ha.k_2.f(apiError, "it");
        int iStatusCode = apiError.a.b;
        if (iStatusCode != 401) {
            // On 503 the callback is never invoked, so the caller receives no result for this
            // request.
            if (iStatusCode != 503) {
                this.callback.b(this.request, this.response, this.result);
            } else {
                CoreApplication.Companion.getClass();
                Activity activity2 = CoreApplication.callbacks.activity;
                Intent intent = new Intent(activity2, (Class<?>) MaintenanceActivity.class);
                intent.setFlags(268566528);
                Activity activity3 = CoreApplication.callbacks.activity;
                // If there is no current activity, nothing is started.
                if (activity3 != null) {
                    activity3.startActivity(intent);
                }
            }
        } else {
            String str = CrmAuthClient.baseUrl;
            // On 401 the callback is handed to the retry, so any result comes from the retried
            // request.
            CrmAuthClient.requestClientCredentials(new RetryWithAuthHandler(
                    this.retryRequest, this.client, this.callback));
        }
        return S9.q_2.a;
    }
}
