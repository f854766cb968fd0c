/*
 * Passes a finished request's Result to a two-argument callback via ApiResults.deliver. Only the
 * third invoke argument is used; the request and response are ignored.
 */
package handlers;

import app.api.ApiResults;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** Shipping estimate (already deserialized) to a (value, error) callback. */
public final class EstimateResponseHandler extends Lambda implements Function3 {
    public final Object callback;
    public final int kind;

    public EstimateResponseHandler(Object callback, int kind) {
        super(3);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Result callResult = (Result) result;
        // Null takes the type slot that other handlers fill with a Class or a TypeToken type, so
        // no target type is named for this result.
        ApiResults.deliver(callResult, null, (Function2) callback);
        return Unit.INSTANCE;
    }
}
