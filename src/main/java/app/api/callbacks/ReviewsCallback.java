/*
 * A response handler for callbacks that take a list of Review and a message. It ignores Fuel's
 * request and response and gives the same Result to ViewHelpers.ifSuccess with a ReviewsParser,
 * then to ViewHelpers.ifFailure with a ReviewsErrorHandler.
 */
package app.api.callbacks;

import com.github.kittinunf.result.Result;
import app.ui.ViewHelpers;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ReviewsCallback extends Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function2<java.util.List<com.caltanor.core.model.Review>, java.lang.String, kotlin.Unit> callback;
    
    public ReviewsCallback(kotlin.jvm.functions.Function2<? super java.util.List<com.caltanor.core.model.Review>, ? super java.lang.String, kotlin.Unit> callback) {
        // Arity 3 matches the request, response and result signature of invoke.
        super(3);
        this.callback = (kotlin.jvm.functions.Function2) callback;
    }
    
    @java.lang.Override()
    public java.lang.Object invoke(java.lang.Object request, java.lang.Object response, java.lang.Object result) {
        Result callResult = (Result) result;
        ViewHelpers.ifSuccess(callResult, new ReviewsParser(callback));
        ViewHelpers.ifFailure(callResult, new ReviewsErrorHandler(callback));
        return Unit.INSTANCE;
    }
}
