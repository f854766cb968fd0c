/*
 * Fuel response handler for a product list. On success the Result goes to PromotionItemsHandler
 * and on failure to ProductListErrorHandler, and either one reports through the single
 * (List<Product>, message) callback. The request and raw response are only null-checked.
 */
package app.api;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

import app.ui.ViewHelpers;
import com.caltanor.core.products.model.Product;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductListHandler extends Lambda implements Function3 {
    public final Function2<List<Product>, String, Unit> callback;

    public ProductListHandler(Function2<? super List<Product>, ? super String, Unit> callback) {
        super(3);

        // Unchecked double cast that stores the wildcard-typed callback under its concrete list
        // type.
        this.callback = (Function2<List<Product>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Request apiRequest = (Request) object;
        Response apiHttpResponse = (Response) object2;
        Result callResult = (Result) object3;
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(apiHttpResponse, "<anonymous parameter 1>");
        // Each check throws NullPointerException naming the parameter, before any handler runs.
        Intrinsics.checkNotNullParameter(callResult, "result");

        Function2 callback = this.callback;
        ViewHelpers.ifSuccess(callResult, new PromotionItemsHandler(callback));
        ViewHelpers.ifFailure(callResult, new ProductListErrorHandler(callback));

        return Unit.INSTANCE;
    }
}
