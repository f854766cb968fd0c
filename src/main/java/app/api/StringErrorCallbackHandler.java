/*
 * Routes the outcome of a call to a callback taking a single String. The invoke method casts the
 * request, response and result. It passes the result to ViewHelpers.ifSuccess wrapped in a
 * VoidSuccessCallback and to ViewHelpers.ifFailure wrapped in a ThrowableMessageCallback2. Both
 * wrappers share the one stored callback.
 */
package app.api;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.ViewHelpers;

public final class StringErrorCallbackHandler extends Lambda implements Function3 {
    public final Function1<String, Unit> $callback;

    public StringErrorCallbackHandler(Function1<? super String, Unit> $callback) {
        // Arity 3 describes invoke's request, response and result, while the stored callback takes
        // one argument.
        super(3);
        // This generic cast does not alter the callback object.
        this.$callback = (Function1<String, Unit>) $callback;
    }

    @Override
    public final Object invoke(Object requestArg, Object responseArg, Object resultArg) {
        Request apiRequest = (Request) requestArg;
        Response apiHttpResponse = (Response) responseArg;
        Result result = (Result) resultArg;
        ha.k_2.f(apiRequest, "<anonymous parameter 0>");
        ha.k_2.f(apiHttpResponse, "<anonymous parameter 1>");
        ha.k_2.f(result, "result");
        // The same result goes to both ViewHelpers calls.
        ViewHelpers.ifSuccess(result, new VoidSuccessCallback(this.$callback));
        ViewHelpers.ifFailure(result, new ThrowableMessageCallback2(this.$callback));
        return S9.q_2.a;
    }
}
