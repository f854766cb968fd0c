package app.api.callbacks;

import app.api.ApiResults;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Answer to a surcharge request (PATCH /orders/{id}/customer_extra_value_requests/{id}): (null) or (message).
 */
public final class ExtraValueRequestCallback extends Lambda implements Function3 {
    public final Object callback;

    public ExtraValueRequestCallback(Object callback) {
        super(3);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Result callResult = (Result) result;
        ApiResults.done(callResult, (Function1) callback);
        return Unit.INSTANCE;
    }
}
