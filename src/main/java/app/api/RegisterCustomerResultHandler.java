package app.api;

import app.api.callbacks.CustomerResponseHandler;
import app.api.callbacks.ChatOrMixesHandler;
import app.customer.CustomerSelectionCallback;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import kotlin.Unit;
import com.github.kittinunf.result.Result;
import app.ui.ViewHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.Customer;

/**
 * Three-argument result handler that ignores the request and the response and routes the result to
 * CustomerResponseHandler on success and ChatOrMixesHandler on failure. Both receive the same
 * customer callback. The constructor takes a CustomerSelectionCallback and stores it as the
 * Function2 of customer and message that the branches expect.
 */
public final class RegisterCustomerResultHandler extends Lambda implements Function3 {
    public final Function2<Customer, String, Unit> callback;

    public RegisterCustomerResultHandler(CustomerSelectionCallback customerSelectionCallback) {
        super(3);
        this.callback = customerSelectionCallback;
    }

    @Override
    public Unit invoke(Object obj, Object obj2, Object obj3) {
        Request apiRequest = (Request) obj;
        Response apiHttpResponse = (Response) obj2;
        Result callResult = (Result) obj3;
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(apiHttpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(callResult, "result");
        Function2<Customer, String, Unit> callback = this.callback;
        ViewHelpers.ifSuccess(callResult, new CustomerResponseHandler(callback));
        // The failure branch gets the same callback object as the success branch.
        ViewHelpers.ifFailure(callResult, new ChatOrMixesHandler(2, callback));
        return Unit.INSTANCE;
    }
}
