/*
 * Receives the request, response and result of a Fuel call for product lists and routes the result
 * through ViewHelpers: success text goes to a ProductListsParser and a failure to a
 * ProductListsErrorHandler, both wrapping the one callback.
 */
package app.api;

import com.caltanor.core.model.ProductList;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import kotlin.Unit;
import com.github.kittinunf.result.Result;
import app.ui.ViewHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductListsResultHandler extends Lambda implements Function3 {
    /**
     * Passed to both handlers created below.
     */
    public final Function2<List<ProductList>, String, Unit> callback;

    public ProductListsResultHandler(Function2<? super List<ProductList>, ? super String, Unit> callback) {
        super(3);
        this.callback = (Function2<List<ProductList>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Request apiRequest = (Request) request;
        Response apiHttpResponse = (Response) response;
        Result callResult = (Result) result;
        // The request and response are null-checked but otherwise ignored.
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(apiHttpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(callResult, "result");
        // ViewHelpers.ifSuccess and ifFailure choose which handler sees the result; both handlers
        // are built on every call.
        ViewHelpers.ifSuccess(callResult, new ProductListsParser(this.callback));
        ViewHelpers.ifFailure(callResult, new ProductListsErrorHandler(this.callback));
        return Unit.INSTANCE;
    }
}
