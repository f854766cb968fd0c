/*
 * Failure branch for JSON requests, created by ResponseHandler with both the failed request and a
 * request to retry. When the FuelError's response status is 401, it asks CrmAuthClient for client
 * credentials and hands the retry request and callback to RetryAuthRequestHandler, which adds a
 * bearer token. Any other status delivers the captured request, response and result to the
 * callback unchanged.
 */
package app.fuel.retry;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import json.JsonText;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.crm2.CrmAuthClient;

public final class ErrorResponseHandler extends Lambda implements Function1 {
    public final Function3<Request, Response, Result<JsonText, ? extends FuelError>, Unit>
            callback;
    public final Request request;
    public final Response response;
    public final Result<JsonText, FuelError> result;
    /**
     * Request to resend after a 401; distinct from request, which is the one whose failure is
     * being reported.
     */
    public final Request retryRequest;

    public ErrorResponseHandler(
            Function3<? super Request, ? super Response,
                    ? super Result<JsonText, ? extends FuelError>, Unit> function3,
            Request apiRequest,
            Response apiHttpResponse,
            Result<JsonText, ? extends FuelError> callResult,
            Request apiRequest2) {
        super(1);
        this.callback = (Function3<Request, Response, Result<JsonText, ? extends FuelError>, Unit>)
                (Function3) function3;
        this.request = apiRequest;
        this.response = apiHttpResponse;
        this.result = (Result<JsonText, FuelError>) callResult;
        this.retryRequest = apiRequest2;
    }

    @Override // ga.l_2
    public final Object invoke(Object obj) {
        FuelError apiError = (FuelError) obj;
        ha.k_2.f(apiError, "it");
        // Only 401 takes the credential path; for example, 403 or 500 goes straight to the
        // callback with the original failure.
        if (apiError.getResponse().getStatusCode() != 401) {
            this.callback.invoke(this.request, this.response, this.result);
        } else {
            String str = CrmAuthClient.baseUrl;
            // The callback is not called on this path; it is handed on to RetryAuthRequestHandler
            // together with the retry request.
            CrmAuthClient.requestClientCredentials(new RetryAuthRequestHandler(
                    this.retryRequest, this.callback));
        }
        return S9.q_2.a;
    }
}
