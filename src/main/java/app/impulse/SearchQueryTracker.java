/*
 * Posts a search event when invoked. The products of every captured mix are flattened into one
 * list in mix order, and each becomes an item holding its id as a string. These items go out with
 * the query and the common event parameters as a JSON UTF-8 POST body whose completion goes to
 * SearchEventCallback.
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
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;
import kotlin.jvm.functions.Function0;
import com.github.kittinunf.fuel.core.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import kotlin.text.Charsets;

public final class SearchQueryTracker extends Lambda implements Function0 {
    public final List<Mix> mixes;
    public final String query;

    public SearchQueryTracker(List<Mix> list, String str) {
        super(0);
        this.mixes = list;
        this.query = str;
    }

    @Override // Function0
    public final Object invoke() {
        ArrayList arrayList = new ArrayList();
        for (Mix mix : this.mixes) {
            // Duplicates are kept: a product in two mixes yields two items, and mixes of 3 and 2
            // products give 5 items.
            CollectionsKt.addAll(arrayList, (Iterable) mix.getProducts());
        }
        Pair pair = new Pair<>("query", this.query);
        // The item list is presized to the flattened product count.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (Product product : (ArrayList<Product>) arrayList) {
            String id = String.valueOf(product.getProductId());
            arrayList2.add(MapsKt.mapOf(new Pair<>("pid", id)));
        }
        Map mutableMapOf = kotlin.collections.MapsKt.mutableMapOf(pair, new Pair<>("items", arrayList2));
        // Common parameters are merged last, so on a key clash they override "query" or "items".
        mutableMapOf.putAll(CommonEventParams.buildCommonParams());
        String body = new JSONObject(kotlin.collections.MapsKt.toMap(mutableMapOf)).toString();
        Intrinsics.checkNotNullExpressionValue(body, "toString(...)");
        RequestHandlersKt.registerTransformedHandler(PhoneFormatter.request("https://collect.chaordicsystems.com/v7/events/views/search", Method.POST, null, 2).body(body, Charsets.UTF_8), SearchEventCallback.INSTANCE);
        return Unit.INSTANCE;
    }
}
