/*
 * Converts the successful value into a CustomReview through ApiResults.parse and passes it to the
 * stored (review, error) callback.
 */
package app.api;

import com.caltanor.core.model.customreviews.CustomReview;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Success step of CustomReviewResultHandler: the custom review to (CustomReview, null). */
public final class CustomReviewHandler extends Lambda implements Function1 {
    public final Function2 callback;

    public CustomReviewHandler(Function2 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        // The null second argument marks success to the callback; the method then returns Unit.
        callback.invoke(ApiResults.parse(value, CustomReview.class), null);
        return Unit.INSTANCE;
    }
}
