/*
 * Success side of a product-detail request. It parses the body into a Gson JsonObject, then reads
 * the product and its related items from it. Both go to the three-argument callback with a null
 * error.
 */
package app.api;

import com.caltanor.core.products.model.Product;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** Success step of ProductWithListHandler: (product, related_items, null). */
public final class RelatedProductsHandler extends Lambda implements Function1 {
    public final Function3 callback;

    public RelatedProductsHandler(Function3 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        JsonObject json = (JsonObject) ApiResults.parse(value, JsonObject.class);
        // The product is read from "item" when present and from the whole object otherwise, so
        // both {"item": {...}} and a bare product parse. A body that parses to null gives a null
        // product.
        Object product = json == null ? null : ApiResults.gson.fromJson(json.has("item") ? json.get("item") : json, Product.class);
        // Related items stay null, not an empty list, when "related_items" is absent or the body
        // did not parse.
        Object related = json != null && json.has("related_items") ? ApiResults.gson.fromJson(json.get("related_items"), new TypeToken<List<Product>>() {}.getType()) : null;
        callback.invoke(product, related, null);
        return Unit.INSTANCE;
    }
}
