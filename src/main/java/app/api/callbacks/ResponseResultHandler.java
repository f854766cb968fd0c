/*
 * Receives the request, response and result of a Fuel call. It passes the result to
 * ViewHelpers.ifSuccess and ViewHelpers.ifFailure, together with a success handler and a failure
 * handler that share one callback. The int given at construction picks the pair: the success side
 * gets a ResultDispatchHandler type, and the failure side gets a FailureMessageHandler index one
 * higher. Both are handed over on every call, ifSuccess first.
 */
package app.api.callbacks;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import handlers.FailureMessageHandler;
import app.ui.ViewHelpers;

public final class ResponseResultHandler extends Lambda implements Function3 {
    public final Function1 $callback;
    public final int $default;

    /**
     * The callback is cast to Function1 here, so a function of another arity fails with
     * ClassCastException at construction.
     */
    public ResponseResultHandler(kotlin.Function callback, int index) {
        super(3);
        this.$default = index;
        this.$callback = (Function1) callback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        int index = this.$default;
        Request apiRequest = (Request) request;
        Response apiHttpResponse = (Response) response;
        Result callResult = (Result) result;
        // Values 0, 1 and 2 map to the ResultDispatchHandler type of the same number; every other
        // value, including negatives, falls to the default. Example: index 7 gives
        // ResultDispatchHandler type 3 and FailureMessageHandler 4. Index 0 selects type 0, which
        // casts the success value to BrandAcceptancesResponse, so it fits only calls whose result
        // carries that type.
        switch (index) {
            case 0:
                ha.k_2.f(apiRequest, "<anonymous parameter 0>");
                ha.k_2.f(apiHttpResponse, "<anonymous parameter 1>");
                ha.k_2.f(callResult, "result");
                ViewHelpers.ifSuccess(callResult, new ResultDispatchHandler(0, this.$callback));
                ViewHelpers.ifFailure(callResult, new FailureMessageHandler(1, this.$callback));
                return S9.q_2.a;
            case 1:
                ha.k_2.f(apiRequest, "<anonymous parameter 0>");
                ha.k_2.f(apiHttpResponse, "<anonymous parameter 1>");
                ha.k_2.f(callResult, "result");
                ViewHelpers.ifSuccess(callResult, new ResultDispatchHandler(1, this.$callback));
                ViewHelpers.ifFailure(callResult, new FailureMessageHandler(2, this.$callback));
                return S9.q_2.a;
            case 2:
                ha.k_2.f(apiRequest, "<anonymous parameter 0>");
                ha.k_2.f(apiHttpResponse, "<anonymous parameter 1>");
                ha.k_2.f(callResult, "result");
                ViewHelpers.ifSuccess(callResult, new ResultDispatchHandler(2, this.$callback));
                ViewHelpers.ifFailure(callResult, new FailureMessageHandler(3, this.$callback));
                return S9.q_2.a;
            default:
                ha.k_2.f(apiRequest, "<anonymous parameter 0>");
                ha.k_2.f(apiHttpResponse, "<anonymous parameter 1>");
                ha.k_2.f(callResult, "result");
                ViewHelpers.ifSuccess(callResult, new ResultDispatchHandler(3, this.$callback));
                ViewHelpers.ifFailure(callResult, new FailureMessageHandler(4, this.$callback));
                return S9.q_2.a;
        }
    }
}
