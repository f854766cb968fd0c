/*
 * Turns a failed request into a call on a two-argument callback, with null in the data slot and
 * the error's localized message in the second slot.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class CaptureUpErrorCallback extends Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<com.caltanor.core.api.responses.CaptureUpResponse, java.lang.String, kotlin.Unit> callback;
    
    public CaptureUpErrorCallback(kotlin.jvm.functions.Function2<? super com.caltanor.core.api.responses.CaptureUpResponse, ? super java.lang.String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2) callback;
    }
    
    @java.lang.Override()
    public java.lang.Object invoke(java.lang.Object error) {
        // The argument must be a FuelError or the cast throws ClassCastException, and
        // getLocalizedMessage may itself return null.
        Throwable e = (FuelError) error;
        callback.invoke(null, e.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
