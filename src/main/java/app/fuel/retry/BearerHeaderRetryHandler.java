/*
 * Takes a refreshed token as its first argument and adds it to the held request as a bearer
 * Authorization header. It then sends the request again through
 * RequestHandlersKt.registerDeserializedRouteHandler with the stored converter and callback.
 * ErrorResponseHandler3 hands an instance to CrmAuthClient.refreshAccessToken on a 401. The
 * callback is reached through this resend, not through the failed attempt. The second argument is
 * never read.
 */
package app.fuel.retry;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import text.StringUtils;

/** Repeats the request with the refreshed token as bearer authorization. */
public final class BearerHeaderRetryHandler extends Lambda implements Function2 {
    public final Function3<Request, Response, Result<Object, ? extends FuelError>, Unit> $callback;
    /**
     * Turns the retried response into the callback's result value; it is passed on unchanged, so
     * the retry deserializes the same way as the first attempt.
     */
    public final ResponseDeserializable<Object> $responseConverter;
    public final Request $this_retryWithNewBearer;

    public BearerHeaderRetryHandler(Request request, ResponseDeserializable<Object> converter, Function3<? super Request, ? super Response, ? super Result<Object, ? extends FuelError>, Unit> callback) {
        super(2);
        this.$this_retryWithNewBearer = request;
        this.$responseConverter = converter;
        this.$callback = (Function3<Request, Response, Result<Object, ? extends FuelError>, Unit>) (Function3) callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A non-String first argument throws ClassCastException before any header is set.
        String token = (String) p1;
        Request header = this.$this_retryWithNewBearer.header("Authorization", StringUtils.withPrefix("Bearer ", token));
        ResponseDeserializable<Object> converter = this.$responseConverter;
        Function3<Request, Response, Result<Object, ? extends FuelError>, Unit> cb = this.$callback;
        RequestHandlersKt.registerDeserializedRouteHandler(header, converter, cb);
        return S9.q_2.a;
    }
}
