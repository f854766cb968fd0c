/*
 * Request handler with two behaviours chosen by kind. With kind 0 the action is a one-argument
 * callback: failures go to ErrorForwarder, and successes go to FlagCallback(0), which passes null.
 * Any other kind treats the action as a two-argument callback served by DiscountResponseHandler on
 * success and UsersResponseHandler on failure.
 */
package app.crm2;

import app.api.callbacks.DiscountResponseHandler;
import app.api.callbacks.UsersResponseHandler;
import app.ui.ViewHelpers;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

public final class ResultBuilder extends Lambda implements Function3 {
    /**
     * Its real type must match kind (Function1 for 0, Function2 otherwise); otherwise the cast
     * throws ClassCastException when invoked.
     */
    public final Function action;
    public final int kind;

    /**
     * The arity is fixed at 3 whatever lambda is wrapped.
     */
    public ResultBuilder(Lambda lambda, int i) {
        super(3);
        this.kind = i;
        this.action = lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Request request = (Request) obj;
        Response response = (Response) obj2;
        Result result = (Result) obj3;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(result, "result");
                // Failure is attached before success in this branch, and after it in the other
                // branch.
                ViewHelpers.ifFailure(result, new ErrorForwarder(0, (Function1) this.action));
                ViewHelpers.ifSuccess(result, new FlagCallback(0, (Function1) this.action));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(result, "result");
                ViewHelpers.ifSuccess(result, new DiscountResponseHandler((Function2) this.action));
                ViewHelpers.ifFailure(result, new UsersResponseHandler(0, (Function2) this.action));
                return Unit.INSTANCE;
        }
    }
}
