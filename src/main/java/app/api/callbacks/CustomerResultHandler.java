/*
 * Fuel response handler for customer requests that forwards the Result to a callback taking a
 * Customer and a String. invoke checks request, response and Result for null. It then calls
 * ViewHelpers.ifSuccess with a CustomerResponseHandler and ViewHelpers.ifFailure with a
 * CustomerErrorHandler. Both wrap the one stored callback.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import app.ui.ViewHelpers;
import com.caltanor.core.model.Customer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomerResultHandler extends Lambda implements Function3 {
    public final Function2<Customer, String, Unit> $callback;

    public CustomerResultHandler(Function2<? super Customer, ? super String, Unit> callback) {
        super(3);
        this.$callback = (Function2<Customer, String, Unit>) callback;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object request, Object response, Object result) {
        Request apiRequest = (Request) request;
        Response apiHttpResponse = (Response) response;
        Result<?, ?> callResult = (Result<?, ?>) result;
        // If any argument is null, the call throws here and the callback gets nothing.
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(apiHttpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(callResult, "result");
        ViewHelpers.ifSuccess(callResult, new CustomerResponseHandler(this.$callback));
        ViewHelpers.ifFailure(callResult, new CustomerErrorHandler(this.$callback));
        return Unit.INSTANCE;
    }
}
