/*
 * Retry action that ErrorResponseHandler2 gives to AddressDialog on a status of -1: invoke sends
 * the stored request again through registerHandler with the same handler, so another -1 on the
 * resend brings the dialog back.
 */
package app.fuel.retry;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class RetryLambda extends Lambda implements Function0 {
    public final Function3<Request, Response, Result<byte[], ? extends FuelError>, Unit> handler;
    public final Request request;

    public RetryLambda(Request apiRequest, Function3 function3) {
        super(0);
        this.request = apiRequest;
        this.handler = function3;
    }

    public final Object invoke() {
        RequestHandlersKt.registerHandler(this.request, this.handler);
        return Unit.INSTANCE;
    }
}
