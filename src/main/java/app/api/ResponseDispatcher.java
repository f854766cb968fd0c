/*
 * Routes a finished request by kind. Kind 0 calls a four-argument callback with the HTTP status,
 * the result's value, a fixed null and, on failure only, the ApiResults message. Every other kind
 * hands the result to ApiResults.deliver as a JsonObject for a two-argument callback.
 */
package app.api;

import com.github.kittinunf.result.Result;
import com.google.gson.JsonObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** kind 0: order items updated, (status, answer, null, null) or (status, null, null, message); kind 1: the list reminder to a (value, error) callback. */
public final class ResponseDispatcher extends Lambda implements Function3 {
    public final Object callback;
    public final int kind;

    public ResponseDispatcher(Object callback, int kind) {
        super(3);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        // Cast once before the switch; a non-Result argument throws ClassCastException.
        Result callResult = (Result) result;
        switch (kind) {
            case 0:
                // The status is read only when the response is a Fuel Response, and is null
                // otherwise. For example, a 404 reply makes 404 the first argument.
                Integer status = response instanceof com.github.kittinunf.fuel.core.Response ? Integer.valueOf(((com.github.kittinunf.fuel.core.Response) response).getStatusCode()) : null;
                ((kotlin.jvm.functions.Function4) callback).invoke(status, ApiResults.value(callResult), null, ApiResults.isSuccess(callResult) ? null : ApiResults.message(callResult));
                break;
            // Catches every kind other than 0.
            default:
                ApiResults.deliver(callResult, JsonObject.class, (Function2) callback);
                break;
        }
        return Unit.INSTANCE;
    }
}
