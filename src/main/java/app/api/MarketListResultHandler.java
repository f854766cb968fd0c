/*
 * Delivers the result of a call that yields a list of Market entries to a callback taking that
 * list and a String. The invoke method casts its three arguments. The result goes to
 * ViewHelpers.ifSuccess through a MarketListCallback. On the failure side, a
 * MarketListErrorHandler receives both the HTTP Response and the callback.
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
import com.caltanor.core.model.Market;

import java.util.List;

public final class MarketListResultHandler extends Lambda implements Function3 {
    public final Function2<List<Market>, String, Unit> $callback;

    public MarketListResultHandler(Function2<? super List<Market>, ? super String, Unit> $callback) {
        // Arity 3 agrees with the request, response and result arguments.
        super(3);
        // Routing through the raw Function2 lets the wildcard list type be stored as List<Market>
        // unchecked.
        this.$callback = (Function2<List<Market>, String, Unit>) (Function2) $callback;
    }

    @Override
    public final Object invoke(Object requestArg, Object responseArg, Object resultArg) {
        Request anonymous0 = (Request) requestArg;
        Response response = (Response) responseArg;
        Result result = (Result) resultArg;
        ha.k_2.f(anonymous0, "<anonymous parameter 0>");
        // The response is checked under its own name because the failure handler uses it.
        ha.k_2.f(response, "response");
        ha.k_2.f(result, "result");
        ViewHelpers.ifSuccess(result, new MarketListCallback(this.$callback));
        // Passing the Response gives the failure handler the HTTP response as well as the result.
        ViewHelpers.ifFailure(result, new MarketListErrorHandler(response, this.$callback));
        return S9.q_2.a;
    }
}
