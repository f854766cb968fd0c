/*
 * Holds a callback together with a request, a response and a failed Result. When invoked with any
 * single argument, it passes those three stored values to the callback. The argument itself is
 * never read, so what gets delivered is always fixed at construction.
 */
package app.fuel.retry;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class CallbackForwarder extends Lambda implements Function1 {
    public final Function3<Request, Response, Result<Object, ? extends FuelError>, Unit> $callback;
    /**
     * A Result value, not a function: it is handed unchanged to $callback as the third argument.
     */
    public final Result<Object, FuelError> $errorCallback;
    public final Response $params;
    public final Request $this_retryAsJSONIfUnauthorized;

    public CallbackForwarder(Function3<? super Request, ? super Response, ? super Result<Object, ? extends FuelError>, Unit> callback, Request request, Response params, Result<Object, ? extends FuelError> errorCallback) {
        super(1);
        this.$callback = (Function3<Request, Response, Result<Object, ? extends FuelError>, Unit>) (Function3) callback;
        this.$this_retryAsJSONIfUnauthorized = request;
        this.$params = params;
        // The unchecked cast drops the wildcard so the value can go straight into $callback's
        // third parameter.
        this.$errorCallback = (Result<Object, FuelError>) errorCallback;
    }

    @Override
    public final Object invoke(Object it) {
        Function3<Request, Response, Result<Object, ? extends FuelError>, Unit> cb = this.$callback;
        Request request = this.$this_retryAsJSONIfUnauthorized;
        Response params = this.$params;
        Result<Object, FuelError> errCb = this.$errorCallback;
        // One call per invoke; invoking this object twice delivers the same failure twice.
        cb.invoke(request, params, errCb);
        return S9.q_2.a;
    }
}
