/*
 * Reports a failed product request to the (products, error message) callback with a null list and
 * the FuelError's localized message. A null error argument throws from the parameter check before
 * the callback runs.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.products.model.Product;
import java.util.List;

public final class ProductsErrorHandler extends Lambda implements Function1 {
    public final Function2<List<Product>, String, Unit> $callback;

    public ProductsErrorHandler(Function2<? super List<Product>, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<List<Product>, String, Unit>) ((Function2) function2);
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError it = (FuelError) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.$callback.invoke(null, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
