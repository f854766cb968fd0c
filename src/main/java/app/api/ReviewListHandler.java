/*
 * Fuel response handler for reviews. After null checks on the request, response and Result, it
 * hands the Result to ViewHelpers with ReviewsHandler for success and ReviewsErrorHandler for
 * failure. Both wrap the same (List<Review>, message) callback.
 */
package app.api;

import app.api.callbacks.ReviewsErrorHandler;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

import app.ui.ViewHelpers;
import com.caltanor.core.model.Review;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReviewListHandler extends Lambda implements Function3 {
    public final Function2<List<Review>, String, Unit> callback;

    public ReviewListHandler(Function2<? super List<Review>, ? super String, Unit> callback) {
        super(3);

        // The double cast drops the wildcard bounds without any runtime check on the list's
        // element type.
        this.callback = (Function2<List<Review>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Request apiRequest = (Request) object;
        Response apiHttpResponse = (Response) object2;
        Result callResult = (Result) object3;
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(apiHttpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(callResult, "result");

        Function2 callback = this.callback;
        // Handlers are built fresh on every response and hold only the callback.
        ViewHelpers.ifSuccess(callResult, new ReviewsHandler(callback));
        ViewHelpers.ifFailure(callResult, new ReviewsErrorHandler(callback));

        return Unit.INSTANCE;
    }
}
