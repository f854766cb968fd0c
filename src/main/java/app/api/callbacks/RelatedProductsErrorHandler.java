package app.api.callbacks;

import base.Unit;
import com.caltanor.core.products.model.Product;
import functions.Function1;
import functions.Function3;
import http.ApiError;
import java.util.List;
import app.util.Intrinsics;
import app.util.Lambda;

/**
 * Failure handler for related products. Both the item and the list are null, and only the error's
 * localized message is passed.
 */
public final class RelatedProductsErrorHandler extends Lambda implements Function1 {
    public final Function3<Product, List<Product>, String, Unit> callback;

    public RelatedProductsErrorHandler(Function3<? super Product, ? super List<Product>, ? super String, Unit> function3) {
        super(1);
        this.callback = (Function3<Product, List<Product>, String, Unit>) ((Function3) function3);
    }

    @Override
    public final Object invoke(Object obj) {
        ApiError it = (ApiError) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke(null, null, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
