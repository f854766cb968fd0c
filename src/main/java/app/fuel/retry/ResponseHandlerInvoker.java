/*
 * Success callback for registerHandler: it holds the request, response and result from one Fuel
 * reply. When invoked with the body bytes, it checks that they are not null, then passes the
 * stored triple to the caller's handler, with the whole Result rather than the bytes.
 */
package app.fuel.retry;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResponseHandlerInvoker extends Lambda implements Function1 {
    public final Function3<Request, Response, Result<byte[], ? extends FuelError>, Unit> handler;
    public final Request request;
    public final Response response;
    public final Result<byte[], FuelError> result;

    public ResponseHandlerInvoker(Function3 function3, Request request, Response response, Result callResult) {
        super(1);
        this.handler = function3;
        this.request = request;
        this.response = response;
        this.result = callResult;
    }

    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((byte[]) obj, "it");
        // The argument is only checked; the handler reads the body from the result.
        this.handler.invoke(this.request, this.response, this.result);
        return Unit.INSTANCE;
    }
}
