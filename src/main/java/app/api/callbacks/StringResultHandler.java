/*
 * Fuel response handler that passes a Result to a callback taking one String. invoke checks its
 * three arguments for null. It gives the Result to ViewHelpers.ifSuccess wrapped in an
 * ErrorCallbackHandler and to ViewHelpers.ifFailure wrapped in an ErrorMessageHandler. Both
 * wrappers hold the same callback.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import app.ui.ViewHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringResultHandler extends Lambda implements Function3 {
    public final Function1<String, Unit> $callback;

    public StringResultHandler(Function1<? super String, Unit> callback) {
        super(3);
        // The callback is kept as a Function1 so that both wrappers below can share it.
        this.$callback = (Function1<String, Unit>) callback;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object request, Object response, Object result) {
        Request apiRequest = (Request) request;
        Response apiHttpResponse = (Response) response;
        Result<?, ?> callResult = (Result<?, ?>) result;
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(apiHttpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(callResult, "result");
        // The success branch uses ErrorCallbackHandler and the failure branch uses
        // ErrorMessageHandler.
        ViewHelpers.ifSuccess(callResult, new ErrorCallbackHandler(this.$callback));
        ViewHelpers.ifFailure(callResult, new ErrorMessageHandler(this.$callback));
        return Unit.INSTANCE;
    }
}
