/*
 * Parses a JsonText body holding an "item" object and a "related" array. It turns the array into a
 * product list and the object into a Product, then passes (product, related list, null) to the
 * callback.
 */
package app.api.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.products.model.Product;
import java.util.List;
import json.JsonText;
import org.json.JSONArray;
import org.json.JSONObject;

public final class RelatedProductsParser extends Lambda implements Function1 {
    public final Function3<Product, List<Product>, String, Unit> callback;

    public RelatedProductsParser(Function3<? super Product, ? super List<Product>, ? super String, Unit> function3) {
        super(1);
        this.callback = (Function3<Product, List<Product>, String, Unit>) ((Function3) function3);
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            JsonText it = (JsonText) obj;
            Intrinsics.checkNotNullParameter(it, "it");
            JSONObject jsonObject = it.toJsonObject();
            // org.json's getJSONArray and getJSONObject throw JSONException when the key is
            // missing or holds another type. The catch below rethrows it undeclared.
            JSONArray jSONArray = jsonObject.getJSONArray("related");
            JSONObject jSONObject = jsonObject.getJSONObject("item");
            Product.Companion companion = Product.Companion;
            Intrinsics.checkNotNull(jSONArray);
            companion.getClass();
            // The related list is parsed before the main item, so a bad "related" array fails
            // first and the item is never parsed.
            List<Product> parseProductList = Product.Companion.parseProductList(jSONArray);
            Intrinsics.checkNotNull(jSONObject);
            this.callback.invoke(Product.Companion.parseProduct(jSONObject), parseProductList, null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
