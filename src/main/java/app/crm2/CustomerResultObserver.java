/*
 * Handles a finished HTTP call given as request, response and result, and routes the result to a
 * three-argument callback through helper lambdas chosen by classId. Both branches register a
 * failure handler and a success handler with ViewHelpers, and both use the same callback. With 0,
 * failures go to PaymentTypesLambda(0) and successes go to CustomerPayloadLambda(0). Otherwise,
 * successes go to PaymentTypesLambda(2) and failures go to CustomerPayloadLambda(1).
 */
package app.crm2;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.result.Result;
import app.ui.ViewHelpers;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

public final class CustomerResultObserver extends Lambda implements Function3 {
    public final Function3 $callback;
    public final int classId;

    public CustomerResultObserver(Lambda lambda, int i) {
        super(3);
        this.classId = i;
        // The lambda is cast to Function3 when the object is constructed, so a callback of another
        // arity fails at once with ClassCastException.
        this.$callback = (Function3) lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.classId;
        Request apiRequest = (Request) obj;
        Response apiHttpResponse = (Response) obj2;
        Result callResult = (Result) obj3;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(apiHttpResponse, "<anonymous parameter 1>");
                // The request and response must be non-null even though only the result is used
                // afterwards.
                Intrinsics.checkNotNullParameter(callResult, "result");
                Function3 function3 = this.$callback;
                ViewHelpers.ifFailure(callResult, new PaymentTypesLambda(0, function3));
                ViewHelpers.ifSuccess(callResult, new CustomerPayloadLambda(0, function3));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(apiHttpResponse, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(callResult, "result");
                Function3 function32 = this.$callback;
                ViewHelpers.ifSuccess(callResult, new PaymentTypesLambda(2, function32));
                ViewHelpers.ifFailure(callResult, new CustomerPayloadLambda(1, function32));
                return Unit.INSTANCE;
        }
    }
}
