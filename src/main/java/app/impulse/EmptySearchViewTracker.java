/*
 * Posts an empty-search event for the captured query when invoked. The query and an always-empty
 * item list are combined with the common event parameters, serialized to JSON, and sent as a UTF-8
 * POST body whose completion goes to EmptySearchEventCallback.
 */
package app.impulse;

import app.fuel.retry.PhoneFormatter;
import app.fuel.retry.RequestHandlersKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import com.github.kittinunf.fuel.core.Method;
import java.util.Map;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class EmptySearchViewTracker extends Lambda implements Function0 {
    public final String query;

    public EmptySearchViewTracker(String str){
        super(0);
        this.query = str;
    }

    @Override
    public final Object invoke() {
        Pair pair = new Pair<>("query", this.query);
        // Here "items" is always empty, unlike the search event built by SearchQueryTracker, where
        // it lists product ids.
        EmptyList items = EmptyList.INSTANCE;
        Map plus = MapsKt.mutableMapOf(pair, new Pair<>("items", items));
        plus.putAll(CommonEventParams.buildCommonParams());
        String body = new JSONObject(MapsKt.toMap(plus)).toString();
        Intrinsics.checkNotNullExpressionValue(body, "toString(...)");
        RequestHandlersKt.registerTransformedHandler(PhoneFormatter.request("https://collect.chaordicsystems.com/v7/events/views/emptysearch", Method.POST, null, 2).body(body, Charsets.UTF_8), EmptySearchEventCallback.INSTANCE);
        return Unit.INSTANCE;
    }
}
