/*
 * Routes the result of a call that yields a list of MarketAppInfo entries to a callback taking
 * that list and a String. The invoke method casts its three Fuel arguments. It gives the result to
 * ViewHelpers.ifSuccess with a MarketAppInfoListCallback and to ViewHelpers.ifFailure with a
 * MarketAppInfoErrorCallback. Both share the stored callback.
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
import com.caltanor.core.model.MarketAppInfo;

import java.util.List;

public final class MarketAppInfoListResultHandler extends Lambda implements Function3 {
    public final Function2<List<MarketAppInfo>, String, Unit> $callback;

    public MarketAppInfoListResultHandler(Function2<? super List<MarketAppInfo>, ? super String, Unit> $callback) {
        // Arity 3 matches the three arguments of invoke.
        super(3);
        // Casting via the raw Function2 turns the wildcard element type into MarketAppInfo. The
        // cast is unchecked and does nothing at run time.
        this.$callback = (Function2<List<MarketAppInfo>, String, Unit>) (Function2) $callback;
    }

    @Override
    public final Object invoke(Object requestArg, Object responseArg, Object resultArg) {
        Request apiRequest = (Request) requestArg;
        Response apiHttpResponse = (Response) responseArg;
        Result result = (Result) resultArg;
        ha.k_2.f(apiRequest, "<anonymous parameter 0>");
        ha.k_2.f(apiHttpResponse, "<anonymous parameter 1>");
        ha.k_2.f(result, "result");
        // The request and response are only checked; the result is the only argument passed on.
        ViewHelpers.ifSuccess(result, new MarketAppInfoListCallback(this.$callback));
        ViewHelpers.ifFailure(result, new MarketAppInfoErrorCallback(this.$callback));
        return S9.q_2.a;
    }
}
