/*
 * Builds and posts a cart-view event when invoked. Each product in the captured list becomes an
 * item holding its id, the common event parameters are merged in, and the map is serialized to
 * JSON. It is then sent as a UTF-8 POST body whose completion goes to CartEventCallback. Both
 * constructors only store the list, and nothing runs until invoke.
 */
package app.impulse;

import app.fuel.retry.PhoneFormatter;
import app.fuel.retry.RequestHandlersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import com.caltanor.core.products.model.Product;
import kotlin.jvm.functions.Function0;
import com.github.kittinunf.fuel.core.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import kotlin.text.Charsets;

public final class CartViewTracker extends Lambda implements Function0 {
    public final List<Product> products;

    public CartViewTracker(ArrayList arrayList){
        super(0);
        this.products = arrayList;
    }

    /** The same, for callers holding the cart's product list as a List. */
    public CartViewTracker(List products) {
        super(0);
        this.products = products;
    }

    @Override
    public final Object invoke() {
        Iterable<Product> iterable = (Iterable) this.products;
        // Presizes the list to the product count when the iterable is a Collection, otherwise to
        // 10.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Product product : iterable) {
            String id = String.valueOf(product.getProductId());
            arrayList.add(MapsKt.mapOf(new Pair<>("pid", id)));
        }
        Map mutableMapOf = kotlin.collections.MapsKt.mutableMapOf(new Pair<>("items", arrayList));
        // Common parameters are added after "items", so a common key also named "items" would
        // replace the product list.
        mutableMapOf.putAll(CommonEventParams.buildCommonParams());
        String body = new JSONObject(kotlin.collections.MapsKt.toMap(mutableMapOf)).toString();
        Intrinsics.checkNotNullExpressionValue(body, "toString(...)");
        RequestHandlersKt.registerTransformedHandler(PhoneFormatter.request("https://collect.chaordicsystems.com/v7/events/views/cart", Method.POST, null, 2).body(body, Charsets.UTF_8), CartEventCallback.INSTANCE);
        return Unit.INSTANCE;
    }
}
