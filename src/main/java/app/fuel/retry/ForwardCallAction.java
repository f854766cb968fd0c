/*
 * A no-argument action that, when run, calls the callback with the stored request, response and
 * failed Result. ErrorResponseHandler3 hands it to AddressDialog next to a resend action. If the
 * dialog runs it, the request ends with its original failure.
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

public final class ForwardCallAction extends Lambda implements Function0 {
    public final Function3<Request, Response, Result<Object, ? extends FuelError>, Unit> $callback;
    /**
     * The failed Result itself, passed unchanged as the callback's third argument.
     */
    public final Result<Object, FuelError> $errorCallback;
    public final Response $params;
    public final Request $request;

    public ForwardCallAction(Function3<? super Request, ? super Response, ? super Result<Object, ? extends FuelError>, Unit> callback, Request request, Response params, Result<Object, ? extends FuelError> errorCallback) {
        super(0);
        this.$callback = (Function3<Request, Response, Result<Object, ? extends FuelError>, Unit>) (Function3) callback;
        this.$request = request;
        this.$params = params;
        this.$errorCallback = (Result<Object, FuelError>) errorCallback;
    }

    @Override
    public final Object invoke() {
        // Each run delivers the same stored failure again.
        this.$callback.invoke(this.$request, this.$params, this.$errorCallback);
        return S9.q_2.a;
    }
}
