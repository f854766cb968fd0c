package app.api.callbacks;

import app.api.ProductListResponseHandler;
import base.AnyFunction;
import base.Unit;
import app.catalog.ui.ActionDispatcher;
import functions.ErrorHandler;
import functions.Function3;
import functions.ResponseCallback;
import http.ApiHttpResponse;
import http.ApiRequest;
import result.CallResult;
import app.ui.ViewHelpers;
import app.util.Intrinsics;
import app.util.Lambda;

/**
 * Response step for a finished call; kind picks the success and failure handlers. next is cast to
 * the type that kind expects, so a mismatched pair fails with ClassCastException on the first
 * invoke.
 */
public final class ChainedCallback extends Lambda implements Function3 {
    public final int kind;
    public final AnyFunction next;

    public ChainedCallback(Lambda lambda, int i) {
        super(3);
        this.kind = i;
        this.next = lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        ApiRequest request = (ApiRequest) obj;
        ApiHttpResponse response = (ApiHttpResponse) obj2;
        CallResult result = (CallResult) obj3;
        // Kinds 0 and 1 null-check the request and response but never read them. Any kind other
        // than 0 or 1 takes the default branch, which also passes the response on.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(result, "result");
                ErrorHandler errorHandler = (ErrorHandler) this.next;
                ViewHelpers.ifSuccess(result, new ActionDispatcher(errorHandler, 3));
                ViewHelpers.ifFailure(result, new FailureCallbackAdapter(0, errorHandler));
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(result, "result");
                ErrorHandler errorHandler2 = (ErrorHandler) this.next;
                ViewHelpers.ifSuccess(result, new ProductListResponseHandler(errorHandler2));
                ViewHelpers.ifFailure(result, new FailureCallbackAdapter(1, errorHandler2));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(response, "response");
                Intrinsics.checkNotNullParameter(result, "result");
                ResponseCallback handler = (ResponseCallback) this.next;
                // Both order handlers receive the response together with the callback, unlike
                // kinds 0 and 1.
                ViewHelpers.ifSuccess(result, new CreateOrderSuccessHandler(handler, response));
                ViewHelpers.ifFailure(result, new CreateOrderErrorHandler(handler, response));
                return Unit.INSTANCE;
        }
    }
}
