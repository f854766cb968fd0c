/*
 * Dispatches a finished request's Result to a paired success and failure handler over one (value,
 * error) callback. The index fixed at construction picks the request: 0 chat id, 1 app notices, 2
 * order show, any other index mixes from the CRM response. Each failure side is an
 * ErrorForwardingHandler, with indexes 0 to 3 in the same order.
 */
package app.api.callbacks;

import com.github.kittinunf.result.Result;
import app.ui.ViewHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class RequestBatchFunction extends Lambda implements Function3 {
    public final int caseIndex;
    public final Function2 callback;

    public RequestBatchFunction(kotlin.Function lambda, int i) {
        super(3);
        this.caseIndex = i;
        this.callback = (Function2) lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.caseIndex;
        Result result = (Result) obj3;
        switch (i) {
            case 0:
                ViewHelpers.ifSuccess(result, new ChatOrMixesHandler(0, this.callback));
                // Here a failure reports a chat id of 0 rather than null, unlike the other three
                // branches.
                ViewHelpers.ifFailure(result, new ErrorForwardingHandler(0, this.callback));
                return Unit.INSTANCE;
            case 1:
                ViewHelpers.ifSuccess(result, new AppNoticesHandler(this.callback));
                ViewHelpers.ifFailure(result, new ErrorForwardingHandler(1, this.callback));
                return Unit.INSTANCE;
            case 2:
                ViewHelpers.ifSuccess(result, new OrderShowHandler(this.callback));
                ViewHelpers.ifFailure(result, new ErrorForwardingHandler(2, this.callback));
                return Unit.INSTANCE;
            default:
                ViewHelpers.ifSuccess(result, new ChatOrMixesHandler(1, this.callback));
                ViewHelpers.ifFailure(result, new ErrorForwardingHandler(3, this.callback));
                return Unit.INSTANCE;
        }
    }
}
