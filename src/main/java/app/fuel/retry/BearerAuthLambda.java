/*
 * Re-sends a request with a new bearer token: ErrorResponseHandler2 gives an instance to
 * CrmAuthClient.refreshAccessToken on a 401. invoke puts its first string after "Bearer " in the
 * Authorization header of the stored request, then sends that request again with the caller's
 * handler.
 */
package app.fuel.retry;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class BearerAuthLambda extends Lambda implements Function2 {
    public final Function3<Request, Response, Result<byte[], ? extends FuelError>, Unit> handler;
    public final Request request;

    public BearerAuthLambda(Request request2, Function3<? super Request, ? super Response, ? super Result<byte[], ? extends FuelError>, Unit> handler2) {
        super(2);
        this.request = request2;
        this.handler = (Function3) handler2;
    }

    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        // This sends through registerRawHandler, not registerHandler, so the resend does not get
        // ErrorResponseHandler2's 401, 503 and -1 handling a second time.
        RequestHandlersKt.registerRawHandler(this.request.header("Authorization", "Bearer " + str), this.handler);
        return Unit.INSTANCE;
    }
}
