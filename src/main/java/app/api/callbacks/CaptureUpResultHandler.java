/*
 * Adapts a Fuel three-argument response handler to a callback that takes a CaptureUpResponse and a
 * String. invoke uses neither the request nor the HTTP response beyond checking that they are
 * non-null. It passes the Result to ViewHelpers.ifSuccess wrapped in CaptureUpResponseCallback,
 * and to ViewHelpers.ifFailure wrapped in CaptureUpErrorCallback. Both wrappers hold the same
 * callback.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import app.ui.ViewHelpers;
import com.caltanor.core.api.responses.CaptureUpResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CaptureUpResultHandler extends Lambda implements Function3 {
    public final Function2<CaptureUpResponse, String, Unit> $callback;

    public CaptureUpResultHandler(Function2<? super CaptureUpResponse, ? super String, Unit> callback) {
        super(3);
        this.$callback = (Function2<CaptureUpResponse, String, Unit>) callback;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object request, Object response, Object result) {
        Request apiRequest = (Request) request;
        Response apiHttpResponse = (Response) response;
        Result<?, ?> callResult = (Result<?, ?>) result;
        // These checks throw on a null argument before either ViewHelpers call runs, so the
        // callback is not reached then.
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(apiHttpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(callResult, "result");
        ViewHelpers.ifSuccess(callResult, new CaptureUpResponseCallback(this.$callback));
        ViewHelpers.ifFailure(callResult, new CaptureUpErrorCallback(this.$callback));
        return Unit.INSTANCE;
    }
}
