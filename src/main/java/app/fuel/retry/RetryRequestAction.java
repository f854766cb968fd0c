/*
 * Resends the stored request by handing it, with the result callback, to
 * RequestHandlersKt.registerResultHandler, so a retried response reaches the same callback as the
 * first attempt. FuelResponseHandler offers it through AddressDialog when no response was
 * received. It adds no Authorization header, so the request goes out with the headers it already
 * has.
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

public final class RetryRequestAction extends Lambda implements Function0 {
    public final Function3<Request, Response, Result<JsonText, ? extends FuelError>, Unit> $callback;
    public final Request $request;

    public RetryRequestAction(Request request, Function3<? super Request, ? super Response, ? super Result<JsonText, ? extends FuelError>, Unit> callback) {
        super(0);
        this.$request = request;
        this.$callback = (Function3<Request, Response, Result<JsonText, ? extends FuelError>, Unit>) (Function3) callback;
    }

    @Override
    public final Object invoke() {
        Request request = this.$request;
        Function3<Request, Response, Result<JsonText, ? extends FuelError>, Unit> cb = this.$callback;
        RequestHandlersKt.registerResultHandler(request, cb);
        return S9.q_2.a;
    }
}
