/*
 * Reports a failed related-products request to the three-argument (product, related products,
 * error message) callback. It passes null for both product values and the FuelError's localized
 * message as the third argument.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.products.model.Product;
import java.util.List;

public final class RelatedProductsErrorHandler extends Lambda implements Function1 {
    public final Function3<Product, List<Product>, String, Unit> callback;

    public RelatedProductsErrorHandler(Function3<? super Product, ? super List<Product>, ? super String, Unit> function3) {
        super(1);
        this.callback = (Function3<Product, List<Product>, String, Unit>) ((Function3) function3);
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError it = (FuelError) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke(null, null, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
