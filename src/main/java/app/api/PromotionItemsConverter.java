/*
 * Gson converter that reads a response body as List<Product>, handing Gson and the element-typed
 * list type to GsonTypeDeserializer.
 */
package app.api;

import com.caltanor.core.products.model.Product;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.List;

/** Gson reader of the promotion items. */
public final class PromotionItemsConverter extends GsonTypeDeserializer {
    public PromotionItemsConverter(Gson gson) {
        // The anonymous TypeToken subclass keeps the List<Product> type that erasure would drop.
        super(gson, new TypeToken<List<Product>>() {}.getType());
    }
}
