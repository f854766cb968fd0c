package app.api.callbacks;

import base.Unit;
import com.caltanor.core.products.model.Product;
import functions.Function1;
import functions.Function2;
import http.ApiError;
import java.util.List;
import app.util.Intrinsics;
import app.util.Lambda;

/**
 * Failure handler for product lists. It passes a null list with the error's localized message, so
 * callers tell failure from an empty result by the null.
 */
public final class ProductsErrorHandler extends Lambda implements Function1 {
    public final Function2<List<Product>, String, Unit> $callback;

    public ProductsErrorHandler(Function2<? super List<Product>, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<List<Product>, String, Unit>) ((Function2) function2);
    }

    @Override
    public final Object invoke(Object obj) {
        ApiError it = (ApiError) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.$callback.invoke(null, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
