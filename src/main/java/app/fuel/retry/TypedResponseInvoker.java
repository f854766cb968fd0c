/*
 * Success callback for registerResultHandler, built with the request, response and result of one
 * Fuel reply. It checks that the JsonText it is invoked with is not null, then calls the caller's
 * handler with the stored triple, so the handler gets the full Result rather than the JsonText
 * alone.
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

public final class TypedResponseInvoker extends Lambda implements Function1 {
    public final Function3<Request, Response, Result<JsonText, ? extends FuelError>, Unit> handler;
    public final Request request;
    public final Response response;
    public final Result<JsonText, FuelError> result;

    public TypedResponseInvoker(Function3 function3, Request apiRequest, Response apiHttpResponse, Result callResult) {
        super(1);
        this.handler = function3;
        this.request = apiRequest;
        this.response = apiHttpResponse;
        this.result = callResult;
    }

    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((JsonText) obj, "it");
        // The JsonText argument is only checked; the handler reads the parsed body from the stored
        // result.
        this.handler.invoke(this.request, this.response, this.result);
        return Unit.INSTANCE;
    }
}
