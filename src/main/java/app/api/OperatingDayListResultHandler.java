/*
 * Routes the result of a call that yields a list of OperatingDay entries to a callback taking that
 * list and two strings. The invoke method casts its three arguments. It gives the result to
 * ViewHelpers.ifSuccess with an OperatingDaysParser and to ViewHelpers.ifFailure with an
 * OperatingDaysErrorHandler. Both wrap the same callback.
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
import com.caltanor.core.model.OperatingDay;

import java.util.List;

public final class OperatingDayListResultHandler extends Lambda implements Function3 {
    public final Function3<List<OperatingDay>, String, String, Unit> $callback;

    public OperatingDayListResultHandler(Function3<? super List<OperatingDay>, ? super String, ? super String, Unit> $callback) {
        // Arity 3 matches the three arguments of invoke.
        super(3);
        // Casting through the raw Function3 removes the wildcard on the list type. The cast is
        // unchecked and has no run-time effect.
        this.$callback = (Function3<List<OperatingDay>, String, String, Unit>) (Function3) $callback;
    }

    @Override
    public final Object invoke(Object requestArg, Object responseArg, Object resultArg) {
        Request apiRequest = (Request) requestArg;
        Response apiHttpResponse = (Response) responseArg;
        Result result = (Result) resultArg;
        ha.k_2.f(apiRequest, "<anonymous parameter 0>");
        ha.k_2.f(apiHttpResponse, "<anonymous parameter 1>");
        ha.k_2.f(result, "result");
        // Only the result reaches the wrappers; the request and response are checked and then
        // dropped.
        ViewHelpers.ifSuccess(result, new OperatingDaysParser(this.$callback));
        ViewHelpers.ifFailure(result, new OperatingDaysErrorHandler(this.$callback));
        return S9.q_2.a;
    }
}
