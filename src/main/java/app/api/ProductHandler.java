/*
 * Fuel response handler for one product. It checks that the request, response and Result are
 * non-null. It then gives ViewHelpers a product parser for success and an error handler for
 * failure, both reporting through the stored (Product, message) callback.
 */
package app.api;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

import app.ui.ViewHelpers;
import com.caltanor.core.products.model.Product;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductHandler extends Lambda implements Function3 {
    public final Function2<Product, String, Unit> callback;

    public ProductHandler(Function2<? super Product, ? super String, Unit> callback) {
        super(3);

        this.callback = (Function2<Product, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Request apiRequest = (Request) object;
        Response apiHttpResponse = (Response) object2;
        Result callResult = (Result) object3;
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(apiHttpResponse, "<anonymous parameter 1>");
        // A null Result fails here, with the Kotlin parameter name in the exception message.
        Intrinsics.checkNotNullParameter(callResult, "result");

        // Read into a local once, so both handlers wrap the same callback instance.
        Function2 callback = this.callback;
        ViewHelpers.ifSuccess(callResult, new ProductParser(callback));
        ViewHelpers.ifFailure(callResult, new ProductErrorHandler(callback));

        return Unit.INSTANCE;
    }
}
