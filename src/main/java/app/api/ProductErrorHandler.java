package app.api;

import com.caltanor.core.products.model.Product;

import app.functions.Function1;
import app.functions.Function2;
import app.http.ApiError;
import app.lang.Unit;
import app.util.Intrinsics;
import app.util.Lambda;

/**
 * Failure counterpart of ProductParser: null product plus the error's localized text as the second
 * argument.
 */
public final class ProductErrorHandler extends Lambda implements Function1 {
    public final Function2<Product, String, Unit> callback;

    public ProductErrorHandler(Function2<? super Product, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<Product, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        ApiError it = (ApiError) o;
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke(null, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
