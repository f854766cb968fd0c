/*
 * Sends the result of a call that yields a single Market to a callback taking that Market and a
 * String. The invoke method casts the three Fuel arguments. It passes the result to
 * ViewHelpers.ifSuccess with a MarketCallback and to ViewHelpers.ifFailure with a
 * MarketErrorCallback. Both wrap the one stored callback.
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

public final class MarketResultHandler extends Lambda implements Function3 {
    public final Function2<Market, String, Unit> $callback;

    public MarketResultHandler(Function2<? super Market, ? super String, Unit> $callback) {
        // Arity 3 fits the request, response and result passed to invoke.
        super(3);
        // The unchecked cast narrows only the generic type, and the same object is kept.
        this.$callback = (Function2<Market, String, Unit>) $callback;
    }

    @Override
    public final Object invoke(Object requestArg, Object responseArg, Object resultArg) {
        Request apiRequest = (Request) requestArg;
        Response apiHttpResponse = (Response) responseArg;
        Result result = (Result) resultArg;
        ha.k_2.f(apiRequest, "<anonymous parameter 0>");
        ha.k_2.f(apiHttpResponse, "<anonymous parameter 1>");
        ha.k_2.f(result, "result");
        // Both wrappers are given the same result; the request and response are not passed on.
        ViewHelpers.ifSuccess(result, new MarketCallback(this.$callback));
        ViewHelpers.ifFailure(result, new MarketErrorCallback(this.$callback));
        return S9.q_2.a;
    }
}
