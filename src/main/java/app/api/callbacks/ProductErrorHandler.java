/*
 * Reports a failed product request to the (product, error) callback with a null product and the
 * FuelError's localized message; it is the failure counterpart of ProductParser.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.products.model.Product;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ProductErrorHandler extends Lambda implements Function1 {
    public final Function2<Product, String, Unit> callback;

    public ProductErrorHandler(Function2<? super Product, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<Product, String, Unit>) (Function2) function2;
    }

    @Override
    public final Object invoke(Object p0) {
        FuelError it = (FuelError) p0;
        // No placeholder object is built, so receivers must check the product for null.
        this.callback.invoke(null, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
