/*
 * Passes the outcome of a call to a callback taking two Double values and a String. The invoke
 * method casts the request, response and result. The result goes to ViewHelpers.ifSuccess wrapped
 * in a CvvTextWatcher, and to ViewHelpers.ifFailure wrapped in a HomeFragment. Both wrappers are
 * built around the same callback.
 */
package app.api;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.ViewHelpers;

public final class LocationResultHandler extends Lambda implements Function3 {
    public final Function3<Double, Double, String, Unit> $callback;

    public LocationResultHandler(Function3<? super Double, ? super Double, ? super String, Unit> function3) {
        // Arity 3 matches the request, response and result taken by invoke.
        super(3);
        // The unchecked cast only narrows the wildcard generics of the callback.
        this.$callback = (Function3<Double, Double, String, Unit>) function3;
    }

    @Override
    public final Object invoke(Object requestArg, Object responseArg, Object resultArg) {
        Request apiRequest = (Request) requestArg;
        Response apiHttpResponse = (Response) responseArg;
        Result result = (Result) resultArg;
        ha.k_2.f(apiRequest, "<anonymous parameter 0>");
        ha.k_2.f(apiHttpResponse, "<anonymous parameter 1>");
        ha.k_2.f(result, "result");
        // Each ViewHelpers call gets a new wrapper object for every invocation.
        ViewHelpers.ifSuccess(result, new CvvTextWatcher(this.$callback));
        ViewHelpers.ifFailure(result, new HomeFragment(this.$callback));
        return S9.q_2.a;
    }
}
