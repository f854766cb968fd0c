/*
 * Handles a finished HTTP call given as request, response and result, and routes it to a
 * two-argument callback through a success handler and a failure handler chosen by classId. Every
 * branch null-checks its three arguments, then registers both handlers with ViewHelpers on the
 * same callback. Failures always go to ParseResultCallback, with 1, 2 or 3 for the three branches.
 * On success, case 0 parses register form options, case 1 uses OrdersCallback, and any other
 * classId uses ErrorForwardingHandler(4).
 */
package app.crm2;

import app.api.callbacks.ErrorForwardingHandler;
import app.api.OrdersCallback;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.result.Result;
import app.ui.ViewHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

public final class ZoomboxResultObserver extends Lambda implements Function3 {
    public final Function2 $callback;
    public final int classId;

    public ZoomboxResultObserver(Lambda lambda, int i) {
        super(3);
        this.classId = i;
        // The lambda is cast to Function2 when the object is constructed, so a callback of another
        // arity fails at once with ClassCastException.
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
                // The ParseResultCallback number is this classId plus one, with 0 giving 1, 1
                // giving 2 and any other classId giving 3.
                ViewHelpers.ifFailure(callResult, new ParseResultCallback(1, function2));
                ViewHelpers.ifSuccess(callResult, new ZoomboxRegisterLambda(function2));
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(apiHttpResponse, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(callResult, "result");
                Function2 function22 = this.$callback;
                ViewHelpers.ifSuccess(callResult, new OrdersCallback(function22));
                ViewHelpers.ifFailure(callResult, new ParseResultCallback(2, function22));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(apiHttpResponse, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(callResult, "result");
                Function2 function23 = this.$callback;
                ViewHelpers.ifSuccess(callResult, new ErrorForwardingHandler(4, function23));
                ViewHelpers.ifFailure(callResult, new ParseResultCallback(3, function23));
                return Unit.INSTANCE;
        }
    }
}
