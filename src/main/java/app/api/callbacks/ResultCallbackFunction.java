/*
 * Three-argument request-completion handler that routes a result to a wrapped callback chosen by
 * kind. Each branch null-checks the request, response and result but reads only the result. It
 * passes the result to ViewHelpers.ifSuccess and to ViewHelpers.ifFailure, each with its own
 * wrapper around the same action. Kinds 0 and 1 treat the action as a one-argument function; any
 * other kind treats it as a no-argument function.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import app.crm2.CallbackForwarder;
import app.orders.CallbackInvoker;
import app.ui.ViewHelpers;
import app.ui.handlers.OrderResultHandler;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultCallbackFunction extends Lambda implements Function3 {
    public final int kind;
    /**
     * Stored as the common Function supertype and cast in each branch. The action must be a
     * Function1 for kinds 0 and 1 and a Function0 otherwise, or a ClassCastException is thrown.
     */
    public final Function action;

    public ResultCallbackFunction(kotlin.Function lambda, int i) {
        super(3);
        this.kind = i;
        this.action = lambda;
    }

    @Override
    public final Object invoke(Object requestArg, Object responseArg, Object resultArg) {
        Function1 callback;
        Function1 callback2;
        Function0 callback3;
        switch (this.kind) {
            case 0:
                Request apiRequest = (Request) requestArg;
                Response apiHttpResponse = (Response) responseArg;
                Result result = (Result) resultArg;
                Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(apiHttpResponse, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(result, "result");
                callback = (Function1) this.action;
                // For kind 0, success is wrapped by ActionCallbackLambda kind 0 and failure by
                // CallbackForwarder kind 1, and both receive the same callback.
                ViewHelpers.ifSuccess(result, new ActionCallbackLambda(0, callback));
                ViewHelpers.ifFailure(result, new CallbackForwarder(1, callback));
                return Unit.INSTANCE;
            case 1:
                Request apiRequest2 = (Request) requestArg;
                Response apiHttpResponse2 = (Response) responseArg;
                Result result2 = (Result) resultArg;
                Intrinsics.checkNotNullParameter(apiRequest2, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(apiHttpResponse2, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(result2, "result");
                callback2 = (Function1) this.action;
                // Kind 1 differs from kind 0 only in the wrapper kinds: 1 for success and 3 for
                // failure.
                ViewHelpers.ifSuccess(result2, new ActionCallbackLambda(1, callback2));
                ViewHelpers.ifFailure(result2, new CallbackForwarder(3, callback2));
                return Unit.INSTANCE;
            default:
                Request apiRequest3 = (Request) requestArg;
                Response apiHttpResponse3 = (Response) responseArg;
                Result result3 = (Result) resultArg;
                Intrinsics.checkNotNullParameter(apiRequest3, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(apiHttpResponse3, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(result3, "result");
                callback3 = (Function0) this.action;
                // Any kind other than 0 or 1, for example 2 or -1, lands here and uses the
                // no-argument action.
                ViewHelpers.ifSuccess(result3, new OrderResultHandler(callback3, 4));
                ViewHelpers.ifFailure(result3, new CallbackInvoker(1, callback3));
                return Unit.INSTANCE;
        }
    }
}
