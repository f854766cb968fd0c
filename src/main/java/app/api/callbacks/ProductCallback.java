/*
 * Handles the outcome of a request for a single Product. The Result goes first to
 * ViewHelpers.ifSuccess with a ProductParser and then to ViewHelpers.ifFailure with a
 * ProductErrorHandler, each wrapping the callback that takes a Product and a message.
 */
package app.api.callbacks;

import com.github.kittinunf.result.Result;
import app.ui.ViewHelpers;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ProductCallback extends Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function2<com.caltanor.core.products.model.Product, java.lang.String, kotlin.Unit> callback;
    
    public ProductCallback(kotlin.jvm.functions.Function2<? super com.caltanor.core.products.model.Product, ? super java.lang.String, kotlin.Unit> callback) {
        super(3);
        this.callback = (kotlin.jvm.functions.Function2) callback;
    }
    
    @java.lang.Override()
    public java.lang.Object invoke(java.lang.Object request, java.lang.Object response, java.lang.Object result) {
        // Only the Result is read here; the request and response arguments are ignored.
        Result callResult = (Result) result;
        ViewHelpers.ifSuccess(callResult, new ProductParser(callback));
        ViewHelpers.ifFailure(callResult, new ProductErrorHandler(callback));
        return Unit.INSTANCE;
    }
}
