/*
 * Request callback that takes a request, its response and its result and does nothing with them.
 * ProductDetailLoader registers the single INSTANCE as the handler for requests whose outcome it
 * ignores.
 */
package app.listeners;

import com.github.kittinunf.result.Result;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
public final class NoOpCallbackWithThreeArgs extends Lambda implements Function3 {
    /**
     * The callback holds no state, so one shared instance serves every caller; arity 3 matches
     * Function3.
     */
    public static final NoOpCallbackWithThreeArgs INSTANCE = new NoOpCallbackWithThreeArgs(3);

    public NoOpCallbackWithThreeArgs(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object requestArg, Object responseArg, Object resultArg) {
        Request request = (Request) requestArg;
        Response response = (Response) responseArg;
        Result result = (Result) resultArg;
        ha.k_2.f(request, "<anonymous parameter 0>");
        ha.k_2.f(response, "<anonymous parameter 1>");
        ha.k_2.f(result, "<anonymous parameter 2>");
        return S9.q_2.a;
    }
}
