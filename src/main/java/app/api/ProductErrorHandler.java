/*
 * Reports a failed Fuel request for a product as a null product plus the error's localized
 * message.
 */
package app.api;

import com.caltanor.core.products.model.Product;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductErrorHandler extends Lambda implements Function1 {
    /**
     * Takes the product first and the error text second.
     */
    public final Function2<Product, String, Unit> callback;

    public ProductErrorHandler(Function2<? super Product, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<Product, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        FuelError it = (FuelError) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // The message can be null when the error has none, which leaves both arguments null.
        this.callback.invoke(null, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
