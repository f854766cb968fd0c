/*
 * Three-argument response callback for requests decoded with a ResponseDeserializable. On each
 * response it builds a PassThroughHandler for ViewHelpers.ifSuccess and a RequestErrorHandler for
 * ViewHelpers.ifFailure, both carrying this call's request, response and result. The error branch
 * also gets the constructor's request as the one to retry, plus the converter to reuse. This lets
 * a 401 go through the credential path and a 503 open the maintenance screen.
 */
package app.fuel.retry;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.ViewHelpers;

public final class RetryResponseHandler extends Lambda implements Function3 {
    public final ResponseDeserializable<Object> client;
    public final Function3<Request, Response, Result<Object, ? extends FuelError>, Unit>
            callback;
    /**
     * Request to resend after a 401, kept from construction; the request argument of invoke is the
     * one that produced this response.
     */
    public final Request request;

    public RetryResponseHandler(
            Request apiRequest,
            ResponseDeserializable responseConverter,
            Function3 function3) {
        super(3);
        this.callback = function3;
        this.request = apiRequest;
        this.client = responseConverter;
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
        ViewHelpers.ifSuccess(
                callResult2,
                new PassThroughHandler(this.callback, apiRequest2, apiHttpResponse2, callResult2));
        ViewHelpers.ifFailure(
                callResult2,
                new RequestErrorHandler(
                        this.callback, apiRequest2, apiHttpResponse2, callResult2, this.request,
                                this.client));
        return S9.q_2.a;
    }
}
