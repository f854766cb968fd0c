/*
 * Passes the review list of a successful answer to a (value, error) callback, with a null error.
 */
package app.api;

import com.caltanor.core.model.Review;
import com.google.gson.reflect.TypeToken;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Success step of ReviewListHandler: the visible reviews to (List<Review>, null). */
public final class ReviewsHandler extends Lambda implements Function1 {
    public final Function2 callback;

    public ReviewsHandler(Function2 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        // A bare array, or the first array field of an object, becomes the list; an object without
        // an array gives an empty list, and an empty body gives null.
        callback.invoke(ApiResults.parse(value, new TypeToken<List<Review>>() {}.getType()), null);
        return Unit.INSTANCE;
    }
}
