/*
 * Turns a failed request into a callback call that pairs an empty placeholder with the error's
 * localized message, with the placeholder picked by the kind given at construction.
 * ResultDispatcher creates these with kinds 0 to 3, so each of its success handlers has one
 * failure placeholder.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.api.responses.SearchResponse;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;

public final class ErrorForwarder extends Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function2 callback;
    
    public ErrorForwarder(int kind, kotlin.jvm.functions.Function2 callback) {
        super(1);
        this.kind = kind;
        this.callback = callback;
    }
    
    @java.lang.Override()
    public java.lang.Object invoke(java.lang.Object error) {
        Throwable e = (FuelError) error;
        // kind selects the empty value passed along with the error message
        switch (kind) {
            // kind 0 gives an empty list, 1 gives a SearchResponse with an empty list and null, 2
            // gives the number 0, and anything else gives null. This order differs from
            // ErrorCallbackSwitch, so kind 1 here is not kind 1 there.
            case 0:
                callback.invoke(CollectionsKt.emptyList(), e.getLocalizedMessage());
                return Unit.INSTANCE;
            case 1:
                callback.invoke(new SearchResponse(CollectionsKt.emptyList(), null), e.getLocalizedMessage());
                return Unit.INSTANCE;
            case 2:
                callback.invoke(0, e.getLocalizedMessage());
                return Unit.INSTANCE;
            default:
                callback.invoke(null, e.getLocalizedMessage());
                return Unit.INSTANCE;
        }
    }
}
