/*
 * Handles a failed custom review request, treating HTTP 404 as "no review" rather than as an
 * error.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Response;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.customreviews.CustomReview;

public final class ReviewErrorHandler extends Lambda implements Function1 {
    /**
     * The response from the same request, kept so invoke can read its status code.
     */
    public final Response response;
    public final Function2<CustomReview, String, Unit> callback;

    public ReviewErrorHandler(Response apiHttpResponse, Function2<? super CustomReview, ? super String, Unit> function2) {
        super(1);
        this.response = apiHttpResponse;
        this.callback = (Function2<CustomReview, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError it = (FuelError) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // For 404 the callback gets (null, null): no review and no message. Any other status gets
        // (null, localized error message), so the receiver can tell absence from failure.
        if (this.response.getStatusCode() == 404) {
            this.callback.invoke(null, null);
        } else {
            this.callback.invoke(null, it.getLocalizedMessage());
        }
        return Unit.INSTANCE;
    }
}
