/*
 * Routes the result of a call that yields a CaptureUpResponse to a callback taking that response
 * and a String. The invoke method casts its request, response and result. The result is then
 * passed to ViewHelpers.ifSuccess through a CaptureUpSuccessCallback and to ViewHelpers.ifFailure
 * through an ErrorMessageHandler2. The request and response are checked, but they are not used
 * after that.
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
import com.caltanor.core.api.responses.CaptureUpResponse;

public final class CaptureUpResponseHandler extends Lambda implements Function3 {
    public final Function2<CaptureUpResponse, String, Unit> $callback;

    public CaptureUpResponseHandler(Function2<? super CaptureUpResponse, ? super String, Unit> $callback) {
        // Arity 3 matches the request, response and result arguments.
        super(3);
        // The cast adjusts only the compile-time generic type of the stored callback.
        this.$callback = (Function2<CaptureUpResponse, String, Unit>) $callback;
    }

    @Override
    public final Object invoke(Object requestArg, Object responseArg, Object resultArg) {
        Request apiRequest = (Request) requestArg;
        Response apiHttpResponse = (Response) responseArg;
        Result result = (Result) resultArg;
        ha.k_2.f(apiRequest, "<anonymous parameter 0>");
        ha.k_2.f(apiHttpResponse, "<anonymous parameter 1>");
        ha.k_2.f(result, "result");
        // Both ViewHelpers calls see the same result, and each wraps the same callback. Success
        // handling is set up before failure handling.
        ViewHelpers.ifSuccess(result, new CaptureUpSuccessCallback(this.$callback));
        ViewHelpers.ifFailure(result, new ErrorMessageHandler2(this.$callback));
        return S9.q_2.a;
    }
}
