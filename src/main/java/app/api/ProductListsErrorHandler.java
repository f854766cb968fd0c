/*
 * Reports a failed Fuel request for product lists as an empty list with the error's localized
 * message.
 */
package app.api;

import com.caltanor.core.model.ProductList;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductListsErrorHandler extends Lambda implements Function1 {
    /**
     * Receives the lists first and the error text second.
     */
    public final Function2<List<ProductList>, String, Unit> callback;

    public ProductListsErrorHandler(Function2<? super List<ProductList>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<ProductList>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object o) {
        FuelError it = (FuelError) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // An empty list instead of null lets the receiver iterate without a check, and the second
        // argument carries the failure text.
        this.callback.invoke(CollectionsKt.emptyList(), it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
