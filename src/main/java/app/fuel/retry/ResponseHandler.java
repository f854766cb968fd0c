/*
 * Three-argument response callback for JSON requests that splits on the result.
 * ViewHelpers.ifSuccess gets a ResultSuccessHandler that forwards to the wrapped callback.
 * ViewHelpers.ifFailure gets an ErrorResponseHandler that takes the credential path on a 401 and
 * forwards otherwise. Both handlers receive this call's request, response and result. The request
 * given to the constructor serves only as the one to resend after a 401.
 */
package app.fuel.retry;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import json.JsonText;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.ViewHelpers;

public final class ResponseHandler extends Lambda implements Function3 {
    public final Function3<Request, Response, Result<JsonText, ? extends FuelError>, Unit>
            callback;
    public final Request request;

    public ResponseHandler(
            Request apiRequest,
            Function3 function3) {
        super(3);
        this.request = apiRequest;
        this.callback = function3;
    }

    @Override // ga.q_2
    public final Object invoke(
            Object apiRequest,
            Object apiHttpResponse,
            Object callResult) {
        Request apiRequest2 = (Request) apiRequest;
        Response apiHttpResponse2 = (Response) apiHttpResponse;
        Result callResult2 = (Result) callResult;
        ha.k_2.f(apiRequest2, "request");
        ha.k_2.f(apiHttpResponse2, "response");
        ha.k_2.f(callResult2, "result");
        ViewHelpers.ifSuccess(callResult2, new ResultSuccessHandler(
                this.callback, apiRequest2, apiHttpResponse2, callResult2));
        ViewHelpers.ifFailure(callResult2, new ErrorResponseHandler(
                this.callback, apiRequest2, apiHttpResponse2, callResult2, this.request));
        return S9.q_2.a;
    }
}
