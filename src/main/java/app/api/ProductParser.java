/*
 * Parses the whole JSON response object as a single Product and passes it to the callback with no
 * error.
 */
package app.api;

import com.caltanor.core.products.model.Product;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import json.JsonText;

public final class ProductParser extends Lambda implements Function1 {
    /**
     * Receives the product first and an error text second.
     */
    public final Function2<Product, String, Unit> callback;

    public ProductParser(Function2<? super Product, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<Product, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        JsonText it = (JsonText) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // The response object itself is the product; no wrapping key is read.
        Product parseProduct = Product.Companion.parseProduct(it.toJsonObject());
        this.callback.invoke(parseProduct, null);
        return Unit.INSTANCE;
    }
}
