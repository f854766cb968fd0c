/*
 * Posts a product-view event when invoked, built from the captured product. Its id goes as a
 * string under "pid" and its price under "price", merged with the common event parameters. The map
 * is serialized to JSON and sent as a UTF-8 POST body with ProductEventCallback as completion
 * handler.
 */
package app.impulse;

import app.fuel.retry.PhoneFormatter;
import app.fuel.retry.RequestHandlersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import com.caltanor.core.products.model.Product;
import kotlin.jvm.functions.Function0;
import com.github.kittinunf.fuel.core.Method;
import java.util.Map;
import org.json.JSONObject;
import kotlin.text.Charsets;

public final class ProductViewTracker extends Lambda implements Function0 {
    public final Product product;

    public ProductViewTracker(Product product){
        super(0);
        this.product = product;
    }

    @Override
    public final Object invoke() {
        // The id is converted to a string, so an id of 42 is sent as "42" rather than as a JSON
        // number.
        String valueOf = String.valueOf(this.product.getProductId());
        Pair pair = new Pair<>("pid", valueOf);
        Double d = this.product.getPrice();
        Map mutableMapOf = MapsKt.mutableMapOf(pair, new Pair<>("price", d));
        mutableMapOf.putAll(CommonEventParams.buildCommonParams());
        String body = new JSONObject(MapsKt.toMap(mutableMapOf)).toString();
        Intrinsics.checkNotNullExpressionValue(body, "toString(...)");
        RequestHandlersKt.registerTransformedHandler(PhoneFormatter.request("https://collect.chaordicsystems.com/v7/events/views/product", Method.POST, null, 2).body(body, Charsets.UTF_8), ProductEventCallback.INSTANCE);
        return Unit.INSTANCE;
    }
}
