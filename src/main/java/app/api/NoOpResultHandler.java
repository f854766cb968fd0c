/*
 * Provides a three-argument Fuel response callback that checks the request, response and result
 * and then returns without using any of them. Callers can share its single INSTANCE when they need
 * to pass a handler but want no reaction.
 */
package app.api;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpResultHandler extends Lambda implements Function3 {
    /**
     * Arity 3 matches the request, response and result.
     */
    public static final NoOpResultHandler INSTANCE = new NoOpResultHandler(3);

    public NoOpResultHandler(int arity) {
        // The constructor takes any arity; INSTANCE is the one that uses 3.
        super(arity);
    }

    @Override
    public final Object invoke(Object requestArg, Object responseArg, Object resultArg) {
        // Arguments of the wrong type still fail at these casts.
        Request apiRequest = (Request) requestArg;
        Response apiHttpResponse = (Response) responseArg;
        Result callResult = (Result) resultArg;
        ha.k_2.f(apiRequest, "<anonymous parameter 0>");
        ha.k_2.f(apiHttpResponse, "<anonymous parameter 1>");
        ha.k_2.f(callResult, "<anonymous parameter 2>");
        return S9.q_2.a;
    }
}
