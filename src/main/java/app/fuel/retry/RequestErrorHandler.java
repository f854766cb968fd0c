/*
 * Failure branch for deserialized requests, created by RetryResponseHandler. It reads the status
 * code of the FuelError's response and takes one of three paths. On 401 it asks CrmAuthClient for
 * client credentials and hands the retry request, the response converter and the callback to
 * RetryWithAuthHandler. On 503 it opens MaintenanceActivity from the activity that
 * CoreApplication.callbacks currently holds. Any other status passes the captured request,
 * response and result to the callback.
 */
package app.fuel.retry;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.crm2.CrmAuthClient;

import android.app.Activity;
import android.content.Intent;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.MaintenanceActivity;

public final class RequestErrorHandler extends Lambda implements Function1 {
    /**
     * Response converter, passed unchanged to RetryWithAuthHandler on a 401.
     */
    public final ResponseDeserializable<Object> client;
    public final Function3<Request, Response, Result<Object, ? extends FuelError>, Unit>
            callback;
    public final Request request;
    public final Response response;
    public final Result<Object, FuelError> result;
    public final Request retryRequest;

    public RequestErrorHandler(
            Function3<? super Request, ? super Response,
                    ? super Result<Object, ? extends FuelError>, Unit> function3,
            Request apiRequest,
            Response apiHttpResponse,
            Result<Object, ? extends FuelError> callResult,
            Request apiRequest2,
            ResponseDeserializable<Object> responseConverter) {
        super(1);
        this.callback = (Function3<Request, Response, Result<Object, ? extends FuelError>, Unit>)
                (Function3) function3;
        this.request = apiRequest;
        this.response = apiHttpResponse;
        this.result = (Result<Object, FuelError>) callResult;
        this.retryRequest = apiRequest2;
        this.client = responseConverter;
    }

    @Override // ga.l_2
    public final Object invoke(Object obj) {
        FuelError apiError = (FuelError) obj;
        ha.k_2.f(apiError, "it");
        int iStatusCode = apiError.getResponse().getStatusCode();
        if (iStatusCode != 401) {
            // On 503 the callback is never invoked, so the caller receives no result for this
            // request.
            if (iStatusCode != 503) {
                this.callback.invoke(this.request, this.response, this.result);
            } else {
                CoreApplication.Companion.getClass();
                Activity activity2 = CoreApplication.callbacks.activity;
                // With no current activity there is nothing to start the screen from, so the 503
                // is dropped without further action.
                if (activity2 == null) {
                    return S9.q_2.a;
                }
                Intent intent = new Intent(activity2, (Class<?>) MaintenanceActivity.class);
                intent.setFlags(268566528);
                // The activity is read again before starting, so if it was cleared in between,
                // nothing is started.
                Activity activity3 = CoreApplication.callbacks.activity;
                if (activity3 != null) {
                    activity3.startActivity(intent);
                }
            }
        } else {
            String str = CrmAuthClient.baseUrl;
            CrmAuthClient.requestClientCredentials(new RetryWithAuthHandler(
                    this.retryRequest, this.client, this.callback));
        }
        return S9.q_2.a;
    }
}
