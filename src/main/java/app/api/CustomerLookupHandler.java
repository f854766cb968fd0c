/*
 * Hands a Fuel result, Customer.class and the stored callback to ApiResults.deliver, and returns
 * Unit whatever happens there.
 */
package app.api;

import com.caltanor.core.model.Customer;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** The customer found by phone to a (Customer, error) callback. */
public final class CustomerLookupHandler extends Lambda implements Function3 {
    public final Object callback;
    public final int kind;

    public CustomerLookupHandler(Object callback) {
        super(3);
        this.callback = callback;
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Result callResult = (Result) result;
        // Customer.class gives deliver the type to read the value as; the Function2 cast on the
        // callback fails at this line if the callback is of another type.
        ApiResults.deliver(callResult, Customer.class, (Function2) callback);
        return Unit.INSTANCE;
    }
}
