/*
 * Reports a failed reviews request to the (reviews, error message) callback with a null list and
 * the FuelError's localized message. Unlike ReviewErrorHandler it does not look at the status
 * code.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.Review;
import java.util.List;

public final class ReviewsErrorHandler extends Lambda implements Function1 {
    public final Function2<List<Review>, String, Unit> $callback;

    public ReviewsErrorHandler(Function2<? super List<Review>, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<List<Review>, String, Unit>) ((Function2) function2);
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError it = (FuelError) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.$callback.invoke(null, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
