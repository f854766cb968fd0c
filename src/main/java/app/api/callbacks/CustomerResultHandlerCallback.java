/*
 * Passes one request's Result to ApiResults.deliver with Customer.class as the type to read the
 * value as, together with the two-argument callback.
 */
package app.api.callbacks;

import app.api.ApiResults;
import com.caltanor.core.model.Customer;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Updated customer (PUT /customers/{id}) to a (customer, error) callback.
 */
public final class CustomerResultHandlerCallback extends Lambda implements Function3 {
    public final Object callback;

    public CustomerResultHandlerCallback(Object callback) {
        super(3);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        // The third argument must be a Result; the cast throws ClassCastException otherwise.
        Result callResult = (Result) result;
        // The callback is cast to Function2 here, so a callback of another arity fails only when
        // an answer arrives.
        ApiResults.deliver(callResult, Customer.class, (Function2) callback);
        return Unit.INSTANCE;
    }
}
