/*
 * Builds the (request, response, result) completion handler for a Fuel request. It splits the
 * Result into a success path and a failure path that lead to one shared one-argument callback. The
 * variant picks the pair of handlers. Variant 0 uses TokenFetchCallback 2 with ErrorResultHandler
 * 0, and variant 1 uses 3 with 1. Any other value uses 4 with 2. Request and response are only
 * null-checked, so everything the callback sees comes from the Result.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

import app.crm2.TokenFetchCallback;
import app.ui.ViewHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorResultHandlerFactory extends Lambda implements Function3 {
    public final Function1 callback;
    public final int variant;

    /**
     * The lambda is cast to Function1 here, so a function of another arity throws
     * ClassCastException when the handler is built rather than when a response arrives.
     */
    public ErrorResultHandlerFactory(kotlin.Function lambda, int i) {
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
                // Both handlers wrap the same callback, so its parameter type must accept what
                // either side sends; for variant 0 a failure sends an empty list.
                ViewHelpers.ifSuccess(callResult, new TokenFetchCallback(2, this.callback));
                ViewHelpers.ifFailure(callResult, new ErrorResultHandler(0, this.callback));
                return Unit.INSTANCE;
            case 1:
                Request apiRequest2 = (Request) obj;
                Response apiHttpResponse2 = (Response) obj2;
                Result callResult2 = (Result) obj3;
                Intrinsics.checkNotNullParameter(apiRequest2, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(apiHttpResponse2, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(callResult2, "result");
                ViewHelpers.ifSuccess(callResult2, new TokenFetchCallback(3, this.callback));
                // Variant 1 reports a failure as the error's localized message, a String, to the
                // same callback the success handler uses.
                ViewHelpers.ifFailure(callResult2, new ErrorResultHandler(1, this.callback));
                return Unit.INSTANCE;
            // Every variant other than 0 and 1 ends up here; for example, variant 5 behaves
            // exactly like variant 2.
            default:
                Request apiRequest3 = (Request) obj;
                Response apiHttpResponse3 = (Response) obj2;
                Result callResult3 = (Result) obj3;
                Intrinsics.checkNotNullParameter(apiRequest3, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(apiHttpResponse3, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(callResult3, "result");
                ViewHelpers.ifSuccess(callResult3, new TokenFetchCallback(4, this.callback));
                ViewHelpers.ifFailure(callResult3, new ErrorResultHandler(2, this.callback));
                return Unit.INSTANCE;
        }
    }
}
