/*
 * Parses a successful JsonText body into a CustomReview via CustomReview.Companion.fromJson and
 * passes it to the callback with a null error message.
 */
package app.api.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.customreviews.CustomReview;
import json.JsonText;

public final class CustomReviewParser extends Lambda implements Function1 {
    public final Function2<CustomReview, String, Unit> callback;

    public CustomReviewParser(Function2<? super CustomReview, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<CustomReview, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        JsonText it = (JsonText) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        CustomReview.Companion.getClass();
        // Parsing happens before the callback, so an exception from toJsonObject or fromJson means
        // the callback is never called.
        this.callback.invoke(CustomReview.Companion.fromJson(it.toJsonObject()), null);
        return Unit.INSTANCE;
    }
}
