/*
 * Adapts a Fuel request callback of (request, response, result) into a success handler and a
 * failure handler, choosing the pair by kind. Kinds 0 and 1 expect next to be a four-argument
 * function that both handlers share. Any other kind expects a five-argument function and also
 * hands the response to both handlers. The handlers are registered with ViewHelpers.ifSuccess and
 * then ViewHelpers.ifFailure on the same result.
 */
package app.api.callbacks;

import app.api.ProductListResponseHandler;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.catalog.ui.ActionDispatcher;
import app.ui.ViewHelpers;

public final class ChainedCallback extends Lambda implements Function3 {
    /**
     * Selects the branch in invoke and must match the arity of next. next is cast to Function4 for
     * kinds 0 and 1 and to Function5 otherwise, so a mismatch throws ClassCastException.
     */
    public final int kind;
    public final Function next;

    public ChainedCallback(kotlin.Function lambda, int i) {
        super(3);
        this.kind = i;
        this.next = lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Request request = (Request) obj;
        Response response = (Response) obj2;
        Result result = (Result) obj3;
        // Every branch null-checks all three arguments first, so a null request, response or
        // result throws before any handler is built.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(result, "result");
                Function4 errorHandler = (Function4) this.next;
                ViewHelpers.ifSuccess(result, new ActionDispatcher(errorHandler, 3));
                ViewHelpers.ifFailure(result, new FailureCallbackAdapter(0, errorHandler));
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(result, "result");
                Function4 errorHandler2 = (Function4) this.next;
                ViewHelpers.ifSuccess(result, new ProductListResponseHandler(errorHandler2));
                ViewHelpers.ifFailure(result, new FailureCallbackAdapter(1, errorHandler2));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(response, "response");
                Intrinsics.checkNotNullParameter(result, "result");
                Function5 handler = (Function5) this.next;
                // The response is passed to both handlers, so they can read it alongside the
                // result.
                ViewHelpers.ifSuccess(result, new CreateOrderSuccessHandler(handler, response));
                ViewHelpers.ifFailure(result, new CreateOrderErrorHandler(handler, response));
                return Unit.INSTANCE;
        }
    }
}
