/*
 * Routes the outcome of an HTTP call to a three-argument status callback: invoke ignores Fuel's
 * request and response, then hands the same Result first to ViewHelpers.ifSuccess with an
 * AntifraudStatusParser and then to ViewHelpers.ifFailure with an AntifraudErrorHandler, both
 * wrapping the stored callback.
 */
package app.api.callbacks;

import com.github.kittinunf.result.Result;
import app.ui.ViewHelpers;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class AntifraudStatusCallback extends Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function3<com.caltanor.core.enums.AntifraudStatus, java.lang.String, java.lang.String, kotlin.Unit> callback;
    
    public AntifraudStatusCallback(kotlin.jvm.functions.Function3<? super com.caltanor.core.enums.AntifraudStatus, ? super java.lang.String, ? super java.lang.String, kotlin.Unit> callback) {
        // Arity 3 matches the request, response and result arguments of invoke below.
        super(3);
        this.callback = (kotlin.jvm.functions.Function3) callback;
    }
    
    @java.lang.Override()
    public java.lang.Object invoke(java.lang.Object request, java.lang.Object response, java.lang.Object result) {
        Result callResult = (Result) result;
        ViewHelpers.ifSuccess(callResult, new AntifraudStatusParser(callback));
        ViewHelpers.ifFailure(callResult, new AntifraudErrorHandler(callback));
        return Unit.INSTANCE;
    }
}
