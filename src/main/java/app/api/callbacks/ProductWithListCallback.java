/*
 * Handles a response for a callback that takes a Product, a list of Products and a message. invoke
 * ignores Fuel's request and response and passes the Result to ViewHelpers.ifSuccess with a
 * RelatedProductsParser, then to ViewHelpers.ifFailure with a RelatedProductsErrorHandler. The
 * handler's own arity of 3 and the callback's three parameters are unrelated.
 */
package app.api.callbacks;

import com.github.kittinunf.result.Result;
import app.ui.ViewHelpers;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ProductWithListCallback extends Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function3<com.caltanor.core.products.model.Product, java.util.List<com.caltanor.core.products.model.Product>, java.lang.String, kotlin.Unit> callback;
    
    public ProductWithListCallback(kotlin.jvm.functions.Function3<? super com.caltanor.core.products.model.Product, ? super java.util.List<com.caltanor.core.products.model.Product>, ? super java.lang.String, kotlin.Unit> callback) {
        super(3);
        this.callback = (kotlin.jvm.functions.Function3) callback;
    }
    
    @java.lang.Override()
    public java.lang.Object invoke(java.lang.Object request, java.lang.Object response, java.lang.Object result) {
        Result callResult = (Result) result;
        ViewHelpers.ifSuccess(callResult, new RelatedProductsParser(callback));
        ViewHelpers.ifFailure(callResult, new RelatedProductsErrorHandler(callback));
        return Unit.INSTANCE;
    }
}
