/*
 * Handles a finished HTTP call given as request, response and result, and routes the result
 * through a success handler and a failure handler picked by classId. The stored handler is cast
 * separately in each branch. Cases 0 and 1 treat it as a two-argument callback: on success they
 * use ProductDetailsListCallback or MixesByCategoryHandler, and on failure they use
 * ErrorCallbackDispatcher. Any other classId treats it as a one-argument callback paired with
 * VoidCallbackDispatcher and UiActionLambda(0).
 */
package app.crm2;

import app.api.callbacks.MixesByCategoryHandler;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.result.Result;
import app.ui.ViewHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Function;
import kotlin.jvm.functions.Function3;

public final class ResultHandlerLambda extends Lambda implements Function3 {
    /**
     * The field is typed as the common Function supertype because the branches need different
     * arities. The classId passed to the constructor must agree with the handler's real arity, or
     * the cast in invoke throws ClassCastException.
     */
    public final Function $handler;
    public final int classId;

    public ResultHandlerLambda(Function handler, int i) {
        super(3);
        this.classId = i;
        this.$handler = handler;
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
                Function2 function2 = (Function2) this.$handler;
                ViewHelpers.ifSuccess(callResult, new ProductDetailsListCallback(function2));
                ViewHelpers.ifFailure(callResult, new ErrorCallbackDispatcher(0, function2));
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(apiHttpResponse, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(callResult, "result");
                Function2 function22 = (Function2) this.$handler;
                ViewHelpers.ifSuccess(callResult, new MixesByCategoryHandler(function22));
                ViewHelpers.ifFailure(callResult, new ErrorCallbackDispatcher(1, function22));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(apiHttpResponse, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(callResult, "result");
                Function1 function1 = (Function1) this.$handler;
                ViewHelpers.ifSuccess(callResult, new VoidCallbackDispatcher(0, function1));
                // UiActionLambda case 0 launches IzioErrorsParser, so a failure reaches the
                // handler later. It arrives as a string built from the body's error messages, or
                // as the unknown-error text.
                ViewHelpers.ifFailure(callResult, new UiActionLambda(function1, 0));
                return Unit.INSTANCE;
        }
    }
}
