/*
 * When run with no arguments, calls the stored callback with the stored request, response and
 * failed JsonText Result, so that failure becomes the request's outcome. FuelResponseHandler's -1
 * branch builds one and passes it to AddressDialog beside a RetryRequestAction. Whichever action
 * the dialog runs decides between giving up and resending.
 */
package app.fuel.retry;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import json.JsonText;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class RetryCallAction extends Lambda implements Function0 {
    /**
     * The failed Result delivered unchanged as the third callback argument.
     */
    public final Result<JsonText, FuelError> $errorCallback;
    public final Response $params;
    public final Request $request;
    /**
     * The caller's result callback; FuelResponseHandler gives the same one to RetryRequestAction,
     * so both choices end at one callback.
     */
    public final Function3<Request, Response, Result<JsonText, ? extends FuelError>, Unit> $retryCallback;

    public RetryCallAction(Function3<? super Request, ? super Response, ? super Result<JsonText, ? extends FuelError>, Unit> retryCallback, Request request, Response params, Result<JsonText, ? extends FuelError> errorCallback) {
        super(0);
        this.$retryCallback = (Function3<Request, Response, Result<JsonText, ? extends FuelError>, Unit>) (Function3) retryCallback;
        this.$request = request;
        this.$params = params;
        this.$errorCallback = (Result<JsonText, FuelError>) errorCallback;
    }

    @Override
    public final Object invoke() {
        Function3<Request, Response, Result<JsonText, ? extends FuelError>, Unit> cb = this.$retryCallback;
        Request request = this.$request;
        Response params = this.$params;
        Result<JsonText, FuelError> errCb = this.$errorCallback;
        cb.invoke(request, params, errCb);
        return S9.q_2.a;
    }
}
