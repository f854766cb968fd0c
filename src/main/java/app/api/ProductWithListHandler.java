/*
 * Fuel response handler for a product together with its related products. The Result goes to a
 * related-products parser on success and a matching error handler on failure. Both share one
 * three-argument callback of (Product, List<Product>, message).
 */
package app.api;

import app.api.callbacks.RelatedProductsErrorHandler;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

import app.ui.ViewHelpers;
import com.caltanor.core.products.model.Product;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductWithListHandler extends Lambda implements Function3 {
    /**
     * This is a three-argument callback, unlike the two-argument ones in the sibling handlers, so
     * it cannot be swapped with them.
     */
    public final Function3<Product, List<Product>, String, Unit> callback;

    public ProductWithListHandler(Function3<? super Product, ? super List<Product>, ? super String, Unit> callback) {
        super(3);

        this.callback = (Function3<Product, List<Product>, String, Unit>) (Function3) callback;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Request apiRequest = (Request) object;
        Response apiHttpResponse = (Response) object2;
        Result callResult = (Result) object3;
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(apiHttpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(callResult, "result");

        Function3 callback = this.callback;
        // The error handler comes from the callbacks subpackage, unlike the parser, which lives
        // beside this class.
        ViewHelpers.ifSuccess(callResult, new RelatedProductsHandler(callback));
        ViewHelpers.ifFailure(callResult, new RelatedProductsErrorHandler(callback));

        return Unit.INSTANCE;
    }
}
