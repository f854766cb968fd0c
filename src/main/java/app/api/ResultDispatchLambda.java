/*
 * One class that serves two request-result handlers, selected by classId. Each handler passes the
 * request Result to both ViewHelpers.ifSuccess and ViewHelpers.ifFailure, pairing one success
 * handler and one failure handler around the same four-argument callback. The first argument p0 is
 * never read.
 */
package app.api;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import app.catalog.ui.ActionHandler;
import app.checkout2.ResultCallback;
import app.ui.ViewHelpers;

public final class ResultDispatchLambda extends Lambda implements Function3 {
    // Selects which of the shared request handlers this instance runs
    public final int classId;
    public final Function4 callback;

    /**
     * The lambda must implement Function4, or the cast throws ClassCastException.
     */
    public ResultDispatchLambda(Lambda lambda, int i) {
        super(3);
        this.classId = i;
        this.callback = (Function4) lambda;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.classId) {
            case 0:
                // Only this branch uses the Response, so its status code can reach the callback
                // through both handlers.
                Response response = (Response) p1;
                Result result = (Result) p2;
                Function4 errorHandler = this.callback;
                ViewHelpers.ifSuccess(result, new CreateOrderCallback(errorHandler, response));
                ViewHelpers.ifFailure(result, new AddItemsErrorHandler(errorHandler, response));
                return Unit.INSTANCE;
            // Any classId other than 0, negatives included, lands here. The integers 3 and 7 are
            // passed through to the handlers unchanged.
            default:
                Result result2 = (Result) p2;
                Function4 errorHandler2 = this.callback;
                ViewHelpers.ifSuccess(result2, new ResultCallback(errorHandler2, 3));
                ViewHelpers.ifFailure(result2, new ActionHandler(errorHandler2, 7));
                return Unit.INSTANCE;
        }
    }
}
