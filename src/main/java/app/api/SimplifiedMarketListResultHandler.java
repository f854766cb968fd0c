/*
 * Delivers the result of a call that yields a list of SimplifiedMarket entries to a callback
 * taking that list and a String. The invoke method casts the three Fuel arguments. It sends the
 * result to ViewHelpers.ifSuccess with a MarketListResponseHandler and to ViewHelpers.ifFailure
 * with a MarketErrorHandler. Each wraps the stored callback.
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
import com.caltanor.core.model.SimplifiedMarket;

import java.util.List;

public final class SimplifiedMarketListResultHandler extends Lambda implements Function3 {
    public final Function2<List<SimplifiedMarket>, String, Unit> $callback;

    public SimplifiedMarketListResultHandler(Function2<? super List<SimplifiedMarket>, ? super String, Unit> $callback) {
        // Arity 3 agrees with the request, response and result arguments.
        super(3);
        // The cast through the raw Function2 turns the wildcard list into List<SimplifiedMarket>
        // without any run-time check.
        this.$callback = (Function2<List<SimplifiedMarket>, String, Unit>) (Function2) $callback;
    }

    @Override
    public final Object invoke(Object requestArg, Object responseArg, Object resultArg) {
        Request apiRequest = (Request) requestArg;
        Response apiHttpResponse = (Response) responseArg;
        Result result = (Result) resultArg;
        ha.k_2.f(apiRequest, "<anonymous parameter 0>");
        ha.k_2.f(apiHttpResponse, "<anonymous parameter 1>");
        ha.k_2.f(result, "result");
        // Both wrappers receive the same result object for this call.
        ViewHelpers.ifSuccess(result, new MarketListResponseHandler(this.$callback));
        ViewHelpers.ifFailure(result, new MarketErrorHandler(this.$callback));
        return S9.q_2.a;
    }
}
