/*
 * Converts a failure into (empty list, message) for the stored two-argument callback; it also
 * holds the Fuel Response it was built with.
 */
package app.api;

import com.github.kittinunf.fuel.core.Response;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Failure step of MarketListResultHandler: (empty list, message). */
public final class MarketListErrorHandler extends Lambda implements Function1 {
    public final Response response;
    public final Function2 callback;

    public MarketListErrorHandler(Response response, Function2 callback) {
        super(1);
        this.response = response;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        // emptyList() is Kotlin's immutable empty list, so the receiver must not add to it; the
        // message may be null.
        callback.invoke(CollectionsKt.emptyList(), ((Throwable) value).getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
