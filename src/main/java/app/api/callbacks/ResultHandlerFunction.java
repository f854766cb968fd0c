/*
 * Request-completion handler with two routes chosen by kind. Kind 0 treats the action as a
 * two-argument callback and pairs FriendCampaignHandler for success with ResultDispatcher for
 * failure. Every other kind treats it as a one-argument callback wrapped by CallbackLambda and
 * ListenerLambda. The request and response are only null-checked, while the result goes to
 * ViewHelpers.ifSuccess and ViewHelpers.ifFailure.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import app.callbacks.CallbackLambda;
import app.crm2.ResultDispatcher;
import app.textlayout.ListenerLambda;
import app.ui.ViewHelpers;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultHandlerFunction extends Lambda implements Function3 {
    public final int kind;
    public final Function action;

    public ResultHandlerFunction(kotlin.Function lambda, int i) {
        super(3);
        this.kind = i;
        this.action = lambda;
    }

    @Override
    public final Object invoke(Object requestArg, Object responseArg, Object resultArg) {
        Function1 callback;
        Function2 callback2;
        // These casts run before the switch, so an argument of the wrong type fails with
        // ClassCastException whatever the kind.
        Request apiRequest = (Request) requestArg;
        Response apiHttpResponse = (Response) responseArg;
        Result result = (Result) resultArg;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(apiHttpResponse, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(result, "result");
                // Kind 0 requires a Function2, or this cast throws.
                callback2 = (Function2) this.action;
                ViewHelpers.ifSuccess(result, new FriendCampaignHandler(callback2));
                ViewHelpers.ifFailure(result, new ResultDispatcher(2, callback2));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(apiHttpResponse, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(result, "result");
                // Any kind other than 0, for example 1 or 7, requires a Function1 here.
                callback = (Function1) this.action;
                ViewHelpers.ifSuccess(result, new CallbackLambda(3, callback));
                ViewHelpers.ifFailure(result, new ListenerLambda(callback, 5));
                return Unit.INSTANCE;
        }
    }
}
