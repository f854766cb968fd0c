/*
 * Passes the outcome of a call that yields a Customer to a callback taking that Customer and a
 * String. The invoke method casts the three Fuel arguments. It sends the result to
 * ViewHelpers.ifSuccess through a CustomerResponseHandler2 and to ViewHelpers.ifFailure through a
 * FuelErrorHandler. Both wrap the same callback.
 */
package app.api;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.ViewHelpers;
import com.caltanor.core.model.Customer;

public final class CustomerResultHandler extends Lambda implements Function3 {
    public final Function2<Customer, String, Unit> $callback;

    public CustomerResultHandler(Function2<? super Customer, ? super String, Unit> $callback) {
        // Arity 3 lines up with the three arguments of invoke.
        super(3);
        // The generic cast leaves the callback object unchanged.
        this.$callback = (Function2<Customer, String, Unit>) $callback;
    }

    @Override
    public final Object invoke(Object requestArg, Object responseArg, Object resultArg) {
        Request apiRequest = (Request) requestArg;
        // The response is cast and checked, but nothing after this line reads it.
        Response apiHttpResponse = (Response) responseArg;
        Result result = (Result) resultArg;
        ha.k_2.f(apiRequest, "<anonymous parameter 0>");
        ha.k_2.f(apiHttpResponse, "<anonymous parameter 1>");
        ha.k_2.f(result, "result");
        ViewHelpers.ifSuccess(result, new CustomerResponseHandler2(this.$callback));
        ViewHelpers.ifFailure(result, new FuelErrorHandler(this.$callback));
        return S9.q_2.a;
    }
}
