/*
 * Fuel response handler that passes a review request's Result to a callback taking a CustomReview
 * and a String. invoke checks its three arguments for null. It hands the Result to
 * ViewHelpers.ifSuccess with a CustomReviewParser and to ViewHelpers.ifFailure with a
 * ReviewErrorHandler. The failure handler is also given the HTTP response.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import app.ui.ViewHelpers;
import com.caltanor.core.model.customreviews.CustomReview;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomReviewsResultHandler extends Lambda implements Function3 {
    public final Function2<CustomReview, String, Unit> $callback;

    public CustomReviewsResultHandler(Function2<? super CustomReview, ? super String, Unit> callback) {
        super(3);
        this.$callback = (Function2<CustomReview, String, Unit>) callback;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object request, Object response, Object result) {
        Request apiRequest = (Request) request;
        Response apiHttpResponse = (Response) response;
        Result<?, ?> callResult = (Result<?, ?>) result;
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        // This parameter is checked under the name response because it is used below, unlike the
        // anonymous request.
        Intrinsics.checkNotNullParameter(apiHttpResponse, "response");
        Intrinsics.checkNotNullParameter(callResult, "result");
        ViewHelpers.ifSuccess(callResult, new CustomReviewParser(this.$callback));
        // Only the failure branch receives the HTTP response alongside the callback.
        ViewHelpers.ifFailure(callResult, new ReviewErrorHandler(apiHttpResponse, this.$callback));
        return Unit.INSTANCE;
    }
}
