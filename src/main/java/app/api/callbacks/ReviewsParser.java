/*
 * Reads the "visible_ratings" array from a successful JsonText body, builds the reviews list with
 * Review.Companion.fromJson and passes it to the callback with a null error message.
 */
package app.api.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.Review;
import java.util.List;
import json.JsonText;
import app.listeners.ApiHelpers;
import org.json.JSONArray;

public final class ReviewsParser extends Lambda implements Function1 {
    public final Function2<List<Review>, String, Unit> $callback;

    public ReviewsParser(Function2<? super List<Review>, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<List<Review>, String, Unit>) ((Function2) function2);
    }

    @Override
    public final Object invoke(Object obj) {
        JsonText it = (JsonText) obj;
        JSONArray jsonArray = ApiHelpers.getJsonArray(it, "it", "visible_ratings");
        Review.Companion companion = Review.Companion;
        // A null array throws NullPointerException here, so the callback only runs when the array
        // was obtained.
        Intrinsics.checkNotNull(jsonArray);
        companion.getClass();
        this.$callback.invoke(Review.Companion.fromJson(jsonArray), null);
        return Unit.INSTANCE;
    }
}
