/*
 * Serves as a Fuel response handler taking request, response and result, and passes the result to
 * a success handler and a failure handler that both report to one two-argument callback. Kind 0
 * parses an offer list with OfferListCallback and reports failure with a null value. Kind 1 uses
 * UsersResponseHandler with kind 1, and the default uses OfferResultCallback; both of these report
 * failure with an empty list. Request and response are only checked for null and otherwise
 * ignored.
 */
package app.crm2;

import app.api.OfferResultCallback;
import app.api.callbacks.UsersResponseHandler;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.result.Result;
import app.ui.ViewHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CashbackResponseHandlerFactory extends Lambda
        implements Function3 {
    public final int kind;
    public final Function2 callback;

    /**
     * The lambda is cast to Function2 here, so a lambda that does not implement it fails with
     * ClassCastException at construction.
     */
    public CashbackResponseHandlerFactory(Lambda lambda, int i) {
        super(3);
        this.kind = i;
        this.callback = (Function2) lambda;
    }

    private final Unit invoke(Request request, Response response, Result<?, ?> result) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(result, "result");
                ViewHelpers.ifSuccess(result, new OfferListCallback(callback));
                ViewHelpers.ifFailure(result, new CashbackErrorCallback(0, callback));
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(result, "result");
                ViewHelpers.ifSuccess(result, new UsersResponseHandler(1, callback));
                ViewHelpers.ifFailure(result, new CashbackErrorCallback(1, callback));
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(result, "result");
                ViewHelpers.ifSuccess(result, new OfferResultCallback(callback));
                ViewHelpers.ifFailure(result, new CashbackErrorCallback(2, callback));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Bridge for untyped callers; the casts raise ClassCastException if the arguments are not a
     * Request, a Response and a Result.
     */
    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return invoke((Request) p1, (Response) p2, (Result<?, ?>) p3);
    }
}
