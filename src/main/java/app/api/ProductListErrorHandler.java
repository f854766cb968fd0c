/*
 * Failure side of a product-list request: turns the received error into the callback's
 * two-argument form, an empty list plus the error's localized message, so the list argument is
 * never null.
 */
package app.api;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Failure step of ProductListHandler: (empty list, message). */
public final class ProductListErrorHandler extends Lambda implements Function1 {
    public final Function2 callback;

    public ProductListErrorHandler(Function2 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        // The value must be a Throwable. Its localized message can be null, in which case the
        // callback gets (empty list, null).
        callback.invoke(CollectionsKt.emptyList(), ((Throwable) value).getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
