/*
 * Result handler that registerCustomer wraps in a ResponseHandler. It takes the request, the
 * response and the result, ignores the request, and passes the result to a success branch
 * (CustomerRegistrationCallback) and a failure branch (RegisterCustomerErrorCallback). Both
 * branches share the caller's callback, so the flow resumes on either outcome.
 */
package app.api;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import kotlin.Unit;
import com.github.kittinunf.result.Result;
import app.ui.ViewHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.Customer;

public final class RegisterCustomerResponseHandler extends Lambda implements Function3 {
    public final Customer customer;
    public final Function0<Unit> callback;

    public RegisterCustomerResponseHandler(Customer customer, Function0<Unit> function0) {
        super(3);
        this.customer = customer;
        this.callback = function0;
    }

    @Override
    public Unit invoke(Object obj, Object obj2, Object obj3) {
        Request apiRequest = (Request) obj;
        Response response = (Response) obj2;
        Result callResult = (Result) obj3;
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(callResult, "result");
        final Function0<Unit> callback = this.callback;
        // Only the success branch gets the response, which it needs to log the status code, and
        // the customer, whose document it stores.
        ViewHelpers.ifSuccess(callResult, new CustomerRegistrationCallback(response, this.customer, callback));
        ViewHelpers.ifFailure(callResult, new RegisterCustomerErrorCallback(callback));
        return Unit.INSTANCE;
    }
}
