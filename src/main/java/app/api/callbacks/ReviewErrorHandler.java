package app.api.callbacks;

import base.Unit;
import com.caltanor.core.model.customreviews.CustomReview;
import functions.Function1;
import functions.Function2;
import http.ApiError;
import http.ApiHttpResponse;
import app.util.Intrinsics;
import app.util.Lambda;

/**
 * Failure handler for a single custom review.
 */
public final class ReviewErrorHandler extends Lambda implements Function1 {
    public final ApiHttpResponse response;
    public final Function2<CustomReview, String, Unit> callback;

    public ReviewErrorHandler(ApiHttpResponse apiHttpResponse, Function2<? super CustomReview, ? super String, Unit> function2) {
        super(1);
        this.response = apiHttpResponse;
        this.callback = (Function2<CustomReview, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiError it = (ApiError) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // A 404 status is reported as no review and no error, both null. Any other failure passes
        // the error's localized message.
        if (this.response.statusCode == 404) {
            this.callback.invoke(null, null);
        } else {
            this.callback.invoke(null, it.getLocalizedMessage());
        }
        return Unit.INSTANCE;
    }
}
