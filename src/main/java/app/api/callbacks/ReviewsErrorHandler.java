package app.api.callbacks;

import base.Unit;
import com.caltanor.core.model.Review;
import functions.Function1;
import functions.Function2;
import http.ApiError;
import java.util.List;
import app.util.Intrinsics;
import app.util.Lambda;

/**
 * Failure handler for reviews. It passes a null list with the error's localized message, the
 * counterpart of ReviewsParser.
 */
public final class ReviewsErrorHandler extends Lambda implements Function1 {
    public final Function2<List<Review>, String, Unit> $callback;

    public ReviewsErrorHandler(Function2<? super List<Review>, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<List<Review>, String, Unit>) ((Function2) function2);
    }

    @Override
    public final Object invoke(Object obj) {
        ApiError it = (ApiError) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.$callback.invoke(null, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
