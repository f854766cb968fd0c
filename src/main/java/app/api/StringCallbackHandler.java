/*
 * Passes the outcome of a call to a callback taking a single String. The invoke method casts its
 * three arguments. It gives the result to ViewHelpers.ifSuccess with a NullErrorCallback and to
 * ViewHelpers.ifFailure with an ErrorMessageHandler. Both wrap the same one-argument callback.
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

public final class StringCallbackHandler extends Lambda implements Function3 {
    public final Function1<String, Unit> $callback;

    public StringCallbackHandler(Function1<? super String, Unit> $callback) {
        // Arity 3 refers to invoke's arguments, not to the one-argument callback.
        super(3);
        // The unchecked cast only narrows the generic type.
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
        // The request and response are not passed on; only the result is.
        ViewHelpers.ifSuccess(result, new NullErrorCallback(this.$callback));
        ViewHelpers.ifFailure(result, new ErrorMessageHandler(this.$callback));
        return S9.q_2.a;
    }
}
