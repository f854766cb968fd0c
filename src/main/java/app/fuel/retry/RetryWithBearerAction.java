/*
 * Resends the stored request through RequestHandlersKt.registerDeserializedHandler with the stored
 * converter and callback. A retried response is therefore deserialized the same way as the first
 * attempt and reaches the same callback. ErrorResponseHandler3 gives it to AddressDialog when no
 * response arrived. It adds no header itself; a bearer header is added only on the 401 path, by
 * BearerHeaderRetryHandler.
 */
package app.fuel.retry;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class RetryWithBearerAction extends Lambda implements Function0 {
    public final Function3<Request, Response, Result<Object, ? extends FuelError>, Unit> $callback;
    /**
     * Reused as is so the retry produces the same result type the callback expects.
     */
    public final ResponseDeserializable<Object> $responseConverter;
    public final Request $this_retryAsJSONIfUnauthorized;

    public RetryWithBearerAction(Request request, ResponseDeserializable<Object> converter, Function3<? super Request, ? super Response, ? super Result<Object, ? extends FuelError>, Unit> callback) {
        super(0);
        this.$this_retryAsJSONIfUnauthorized = request;
        this.$responseConverter = converter;
        this.$callback = (Function3<Request, Response, Result<Object, ? extends FuelError>, Unit>) (Function3) callback;
    }

    @Override
    public final Object invoke() {
        Request request = this.$this_retryAsJSONIfUnauthorized;
        ResponseDeserializable<Object> converter = this.$responseConverter;
        Function3<Request, Response, Result<Object, ? extends FuelError>, Unit> cb = this.$callback;
        RequestHandlersKt.registerDeserializedHandler(request, converter, cb);
        return S9.q_2.a;
    }
}
