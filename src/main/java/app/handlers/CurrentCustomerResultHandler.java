/*
 * Adapts a three-argument response callback (request, response, result) into a two-argument
 * (customer, error) callback. A successful result holding a CustomerResponse passes its customer
 * with a null error. Any other result goes to ApiResults.deliver with Customer as the target type.
 */
package app.handlers;

import app.api.ApiResults;
import com.caltanor.core.api.responses.CustomerResponse;
import com.caltanor.core.model.Customer;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The signed-in customer (GET /customers/me, read as a CustomerResponse) to a (customer, error) callback.
 */
public final class CurrentCustomerResultHandler extends Lambda implements Function3 {
    public final Object callback;
    public final int kind;

    public CurrentCustomerResultHandler(Object callback, int kind) {
        super(3);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Result callResult = (Result) result;
        // Both checks are needed. A success whose value is not a CustomerResponse falls through to
        // deliver rather than failing the cast on the next line.
        if (ApiResults.isSuccess(callResult) && ApiResults.value(callResult) instanceof CustomerResponse) {
            ((Function2) callback).invoke(((CustomerResponse) ApiResults.value(callResult)).getCustomer(), null);
        } else {
            ApiResults.deliver(callResult, Customer.class, (Function2) callback);
        }
        return Unit.INSTANCE;
    }
}
