/*
 * Handles a Fuel customer request result by splitting it two ways. The success body goes to a
 * CustomerParser and a failure goes to ChatIdOrErrorHandler kind 0. Both report to the same
 * (customer, error message) callback, so the caller hears back through one function either way.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.Customer;
import app.ui.components.DialogRedirectLambda;
import app.ui.ViewHelpers;

public final class CustomerFetchStep extends Lambda implements Function3 {
    public final boolean updateStorage;
    public final Function2<Customer, String, Unit> callback;

    public CustomerFetchStep(Function2 dialogRedirectLambda) {
        super(3);
        // This constructor always sets the flag to false, so the parser built here never writes
        // the customer to storage.
        this.updateStorage = false;
        this.callback = dialogRedirectLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Request request = (Request) obj;
        Response apiHttpResponse = (Response) obj2;
        Result result = (Result) obj3;
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(apiHttpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        Function2<Customer, String, Unit> function2 = this.callback;
        ViewHelpers.ifSuccess(result, new CustomerParser(this.updateStorage, function2));
        // Kind 0 makes the handler pass (null, localized error message) to the callback.
        ViewHelpers.ifFailure(result, new ChatIdOrErrorHandler(0, function2));
        return Unit.INSTANCE;
    }
}
