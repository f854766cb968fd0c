/*
 * Completion handler that takes (request, response, result) and sends the outcome of the request
 * to one one-argument callback. It does so through a SuccessCallback and an ErrorMessageCallback
 * with the same variant number. For variants 0, 1 and 2 the callback gets null on success and the
 * localized error message on failure, so null means the request succeeded. For variant 3 and above
 * it gets Boolean.TRUE or Boolean.FALSE instead. Request and response are only null-checked.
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

public final class ResultErrorHandlerFactory extends Lambda implements Function3 {
    public final Function1 callback;
    public final int variant;

    /**
     * The lambda is cast to Function1 here, so the wrong kind of function fails at construction.
     */
    public ResultErrorHandlerFactory(kotlin.Function lambda, int i) {
        super(3);
        this.variant = i;
        this.callback = (Function1) lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                Request apiRequest = (Request) obj;
                Response apiHttpResponse = (Response) obj2;
                Result callResult = (Result) obj3;
                Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(apiHttpResponse, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(callResult, "result");
                // Worked case, variant 0: a failed call whose FuelError has the localized message
                // "timeout" reaches the callback as "timeout", and a successful call reaches it as
                // null.
                ViewHelpers.ifSuccess(callResult, new SuccessCallback(0, this.callback));
                ViewHelpers.ifFailure(callResult, new ErrorMessageCallback(0, this.callback));
                return Unit.INSTANCE;
            case 1:
                Request apiRequest2 = (Request) obj;
                Response apiHttpResponse2 = (Response) obj2;
                Result callResult2 = (Result) obj3;
                Intrinsics.checkNotNullParameter(apiRequest2, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(apiHttpResponse2, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(callResult2, "result");
                ViewHelpers.ifSuccess(callResult2, new SuccessCallback(1, this.callback));
                ViewHelpers.ifFailure(callResult2, new ErrorMessageCallback(1, this.callback));
                return Unit.INSTANCE;
            // Variants 0, 1 and 2 behave the same here; each builds its own pair of handlers with
            // a matching number.
            case 2:
                Request apiRequest3 = (Request) obj;
                Response apiHttpResponse3 = (Response) obj2;
                Result callResult3 = (Result) obj3;
                Intrinsics.checkNotNullParameter(apiRequest3, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(apiHttpResponse3, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(callResult3, "result");
                ViewHelpers.ifSuccess(callResult3, new SuccessCallback(2, this.callback));
                ViewHelpers.ifFailure(callResult3, new ErrorMessageCallback(2, this.callback));
                return Unit.INSTANCE;
            // Every variant above 2, and any negative one, lands here and uses SuccessCallback 3
            // and ErrorMessageCallback 3, so variant 7 behaves exactly like variant 3.
            default:
                Request apiRequest4 = (Request) obj;
                Response apiHttpResponse4 = (Response) obj2;
                Result callResult4 = (Result) obj3;
                Intrinsics.checkNotNullParameter(apiRequest4, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(apiHttpResponse4, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(callResult4, "result");
                ViewHelpers.ifSuccess(callResult4, new SuccessCallback(3, this.callback));
                ViewHelpers.ifFailure(callResult4, new ErrorMessageCallback(3, this.callback));
                return Unit.INSTANCE;
        }
    }
}
