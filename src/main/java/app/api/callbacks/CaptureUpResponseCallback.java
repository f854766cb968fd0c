/*
 * Delivers a successful response to a two-argument callback, with the response as data and null as
 * the message. This is the mirror of CaptureUpErrorCallback, which sends null data with a message.
 */
package app.api.callbacks;

import com.caltanor.core.api.responses.CaptureUpResponse;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class CaptureUpResponseCallback extends Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<com.caltanor.core.api.responses.CaptureUpResponse, java.lang.String, kotlin.Unit> callback;
    
    public CaptureUpResponseCallback(kotlin.jvm.functions.Function2<? super com.caltanor.core.api.responses.CaptureUpResponse, ? super java.lang.String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2) callback;
    }
    
    @java.lang.Override()
    public java.lang.Object invoke(java.lang.Object response) {
        // The cast accepts null, so a null response reaches the callback as (null, null); any
        // other type throws ClassCastException.
        callback.invoke((CaptureUpResponse) response, null);
        return Unit.INSTANCE;
    }
}
