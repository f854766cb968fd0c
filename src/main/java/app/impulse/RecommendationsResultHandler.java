/*
 * Request completion callback that picks its handlers by kind. For kind 0 the stored handler must
 * be a Function3; it is wrapped in TopRecommendationsHandler for a successful result and in
 * FormSetupLambda with argument 2 for a failure. For any other kind it must be a Function1,
 * wrapped in ErrorResultHandler with argument 3 and ErrorForwarder with argument 1. A handler
 * whose type does not match kind makes the cast in invoke throw ClassCastException.
 */
package app.impulse;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.result.Result;
import app.api.callbacks.ErrorResultHandler;
import app.crm2.ErrorForwarder;
import app.customer.FormSetupLambda;
import app.ui.ViewHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class RecommendationsResultHandler extends Lambda implements Function3 {

    public final int kind;

    public final Function handler;

    public RecommendationsResultHandler(Lambda lambda, int i) {
        super(3);
        this.kind = i;
        this.handler = lambda;
    }

    @Override
    final public Object invoke(final Object obj, final Object obj2, final Object obj3) {
        Function3 function3;
        int i = this.kind;
        Function1 function1;
        Request apiRequest = (Request) obj;
        Response apiHttpResponse = (Response) obj2;
        Result result = (Result) obj3;

        // Each branch null-checks the three arguments itself, so a null request, response or
        // result throws before any handler runs.
        switch(i) {
            case 0:
                Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(apiHttpResponse, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(result, "result");
                function3 = (Function3) this.handler;
                ViewHelpers.ifSuccess(
                        result,
                        new TopRecommendationsHandler(
                                function3));
                ViewHelpers.ifFailure(
                        result,
                        new FormSetupLambda(function3, 2));
                // Without this break, kind 0 would fall into the default branch and cast the
                // Function3 to Function1.
                break;
            default:
                Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(apiHttpResponse, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(result, "result");
                function1 = (Function1) this.handler;
                ViewHelpers.ifSuccess(
                        result,
                        new ErrorResultHandler(3, function1));
                ViewHelpers.ifFailure(
                        result,
                        new ErrorForwarder(1, function1));
        }
        return Unit.INSTANCE;
    }
}
