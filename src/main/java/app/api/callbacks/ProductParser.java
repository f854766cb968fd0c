/*
 * Turns a successful product response into a Product by parsing the whole JSON object with
 * Product.Companion.parseProduct. It then calls the (product, error) callback with a null error.
 */
package app.api.callbacks;

import com.caltanor.core.products.model.Product;
import json.JsonText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.json.JSONObject;

public final class ProductParser extends Lambda implements Function1 {
    public final Function2<Product, String, Unit> callback;

    public ProductParser(Function2<? super Product, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<Product, String, Unit>) (Function2) function2;
    }

    @Override
    public final Object invoke(Object p0) {
        JsonText it = (JsonText) p0;
        // The body must be a JSON object. Any exception thrown while converting or parsing
        // propagates out of invoke, and the callback is skipped.
        JSONObject jsonObject = it.toJsonObject();
        Product.Companion companion = Product.Companion;
        Product parseProduct = companion.parseProduct(jsonObject);
        this.callback.invoke(parseProduct, null);
        return Unit.INSTANCE;
    }
}
