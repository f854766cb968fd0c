package app.impulse;

import app.fuel.retry.PhoneFormatter;
import app.fuel.retry.RequestHandlersKt;
import app.util.Intrinsics;
import app.util.Lambda;
import base.Pair;
import base.Unit;
import collections.CollectionUtils;
import collections.MapsKt;
import collections.MapsKtPairs;
import com.caltanor.core.products.model.Product;
import functions.Function0;
import http.ApiMethod;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import text.Charsets;

/**
 * Sends the cart-view event listing the product id of every product, in list order.
 */
public final class CartViewTracker extends Lambda implements Function0 {
    public final List<Product> products;

    /**
     * Keeps the given list itself, so changes made to it before invoke show up in the body.
     */
    public CartViewTracker(ArrayList arrayList){
        super(0);
        this.products = arrayList;
    }

    @Override
    public final Object invoke() {
        Iterable<Product> iterable = (Iterable) this.products;
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSize(iterable));
        for (Product product : iterable) {
            String id = String.valueOf(product.getProductId());
            // Ids are sent as strings: products 12 and 7 give
            // {"items":[{"pid":"12"},{"pid":"7"}]}.
            arrayList.add(MapsKt.mapOf(new Pair<>("pid", id)));
        }
        Map mutableMapOf = MapsKtPairs.mutableMapOf(new Pair<>("items", arrayList));
        // Common params go in after "items", so a common key with the same name would replace it.
        mutableMapOf.putAll(CommonEventParams.buildCommonParams());
        String body = new JSONObject(MapsKtPairs.toMap(mutableMapOf)).toString();
        Intrinsics.checkNotNullExpressionValue(body, "toString(...)");
        RequestHandlersKt.registerTransformedHandler(PhoneFormatter.request("https://collect.chaordicsystems.com/v7/events/views/cart", ApiMethod.POST, null, 2).body(body, Charsets.UTF_8), CartEventCallback.INSTANCE);
        return Unit.INSTANCE;
    }
}
