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
        // The first commit's handler: null on success, the error's message on failure.
        return new app.api.StringErrorCallbackHandler((Function1) callback).invoke(request, response, result);
    }
}
