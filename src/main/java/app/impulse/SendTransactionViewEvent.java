/*
 * Deferred task that posts a transaction view event when invoked. It turns the captured products
 * into item maps, then combines them with the total, the cart id and the shared parameters from
 * CommonEventParams. The result is serialized to JSON and sent as a POST body, and
 * NoopResultCallback discards the response. Nothing is sent until invoke is called.
 */
package app.impulse;

import com.caltanor.core.products.model.Product;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.github.kittinunf.fuel.core.Request;
import app.api.ContentTypes;
import com.github.kittinunf.fuel.core.Method;
import app.fuel.retry.PhoneFormatter;
import app.fuel.retry.RequestHandlersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class SendTransactionViewEvent extends Lambda implements Function0 {

    public final List<Product> items;

    public final double total;

    public final String cartId;

    /**
     * The list reference is stored as given, so changes made to that list before invoke show up in
     * the sent items.
     */
    public SendTransactionViewEvent(double d, String str, ArrayList arrayList) {
        super(0);
        this.total = d;
        this.cartId = str;
        this.items = arrayList;
    }

    @Override
    final public Object invoke() {
        Map map;
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.items, 10));
        for(Iterator iterator = this.items.iterator(); iterator.hasNext();) {
            Product product = (Product) iterator.next();
            // Product id 7 with price 3.5 and 2 in the cart becomes {pid: "7", price: 3.5,
            // quantity: 2}; only pid is turned into a string.
            map = MapsKt.mapOf(
                    new Pair[]{
                            new Pair(
                                    "pid", String.valueOf(product.getProductId())),
                            new Pair(
                                    "price", product.getPrice()),
                            new Pair(
                                    "quantity", product.getAmountInCart()),
                    }
            );
            arrayList.add(map);
        }
        Pair[] pairArr = {
                new Pair("total", Double.valueOf(this.total)),
                new Pair("id", this.cartId),
                new Pair("items", arrayList)
        };
        Map map1 = MapsKt.linkedMapOf(pairArr);
        // None of the common keys (apiKey, secretKey, deviceId, source, salesChannel, user) match
        // total, id or items, so this call only adds entries.
        map1.putAll(CommonEventParams.buildCommonParams());
        String string = new JSONObject(MapsKt.toMap(map1)).toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        Method method = Method.POST;
        Request apiRequest = PhoneFormatter.request(
                "https://collect.chaordicsystems.com/v7/events/views/transaction", method, null, 2)
                .body(string, ContentTypes.JSON);
        NoopResultCallback callback = NoopResultCallback.INSTANCE;
        RequestHandlersKt.registerTransformedHandler(apiRequest, callback);
        return Unit.INSTANCE;
    }
}
