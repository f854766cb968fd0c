/*
 * Takes a refreshed access token as its first argument and sets it on the held request as an
 * Authorization header, built from the "Bearer " prefix by StringUtils.withPrefix. It then sends
 * that request again through RequestHandlersKt.registerTransformedHandler with the held callback,
 * so the retried result reaches the same callback as the first attempt. The second argument is
 * never read.
 */
package app.fuel.retry;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import json.JsonText;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import text.StringUtils;

/** Repeats the request with the refreshed token as bearer authorization. */
public final class AuthorizationHeaderSetter extends Lambda implements Function2 {
    /**
     * Receives the retried request's outcome; the constructor narrows its wildcard type with an
     * unchecked cast.
     */
    public final Function3<Request, Response, Result<JsonText, ? extends FuelError>, Unit> $callback;
    public final Request $request;

    public AuthorizationHeaderSetter(Request request, Function3<? super Request, ? super Response, ? super Result<JsonText, ? extends FuelError>, Unit> callback) {
        super(2);
        this.$request = request;
        this.$callback = (Function3<Request, Response, Result<JsonText, ? extends FuelError>, Unit>) (Function3) callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The cast throws ClassCastException if the first argument is not a String.
        String authorization = (String) p1;
        Request header = this.$request.header("Authorization", StringUtils.withPrefix("Bearer ", authorization));
        Function3<Request, Response, Result<JsonText, ? extends FuelError>, Unit> cb = this.$callback;
        RequestHandlersKt.registerTransformedHandler(header, cb);
        return S9.q_2.a;
    }
}
