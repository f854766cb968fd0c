/*
 * Handles a finished HTTP call given as request, response and result, and routes the result to a
 * two-argument callback through a pair of handlers chosen by classId. Every branch checks that its
 * three arguments are non-null, then registers a success handler and a failure handler with
 * ViewHelpers. The failure side is always an ErrorCallbackMapper, with 0, 1 and 2 for the three
 * branches. On success, case 0 builds a CustomerCRMZoombox, case 1 uses CrmResultLambda(1), and
 * any other classId uses DiscountCallback.
 */
package app.crm2;

import app.api.DiscountCallback;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.result.Result;
import app.ui.ViewHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

public final class PaymentResultObserver extends Lambda implements Function3 {
    public final Function2 $callback;
    public final int classId;

    public PaymentResultObserver(Lambda lambda, int i) {
        super(3);
        this.classId = i;
        // The stored callback is cast to Function2 to match the two-argument shape that
        // CustomerZoomboxLambda and ErrorCallbackMapper call.
        this.$callback = (Function2) lambda;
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
                Intrinsics.checkNotNullParameter(callResult, "result");
                Function2 function2 = this.$callback;
                ViewHelpers.ifFailure(callResult, new ErrorCallbackMapper(0, function2));
                // On failure, case 0 reports the HTTP status code as text rather than a message;
                // e.g. a 500 arrives as (null, "500").
                ViewHelpers.ifSuccess(callResult, new CustomerZoomboxLambda(function2));
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(apiHttpResponse, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(callResult, "result");
                Function2 function22 = this.$callback;
                ViewHelpers.ifSuccess(callResult, new CrmResultLambda(1, function22));
                ViewHelpers.ifFailure(callResult, new ErrorCallbackMapper(1, function22));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(apiHttpResponse, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(callResult, "result");
                Function2 function23 = this.$callback;
                ViewHelpers.ifSuccess(callResult, new DiscountCallback(function23));
                ViewHelpers.ifFailure(callResult, new ErrorCallbackMapper(2, function23));
                return Unit.INSTANCE;
        }
    }
}
