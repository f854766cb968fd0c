package app.impulse;

import app.fuel.retry.PhoneFormatter;
import app.fuel.retry.RequestHandlersKt;
import app.util.Lambda;
import base.Pair;
import base.Unit;
import collections.EmptyLists;
import collections.MapsKtPairs;
import functions.Function0;
import http.ApiMethod;
import java.util.Map;
import org.json.JSONObject;
import app.util.Intrinsics;
import text.Charsets;

/**
 * Sends the empty-search event with the query and an always-empty item list.
 */
public final class EmptySearchViewTracker extends Lambda implements Function0 {
    public final String query;

    public EmptySearchViewTracker(String str){
        super(0);
        this.query = str;
    }

    @Override
    public final Object invoke() {
        Pair pair = new Pair<>("query", this.query);
        EmptyLists items = EmptyLists.INSTANCE;
        // "items" is sent even though it is empty, alongside the query.
        Map plus = MapsKtPairs.mutableMapOf(pair, new Pair<>("items", items));
        // Common params are added last and would override "query" or "items" on a clash.
        plus.putAll(CommonEventParams.buildCommonParams());
        String body = new JSONObject(MapsKtPairs.toMap(plus)).toString();
        Intrinsics.checkNotNullExpressionValue(body, "toString(...)");
        RequestHandlersKt.registerTransformedHandler(PhoneFormatter.request("https://collect.chaordicsystems.com/v7/events/views/emptysearch", ApiMethod.POST, null, 2).body(body, Charsets.UTF_8), EmptySearchEventCallback.INSTANCE);
        return Unit.INSTANCE;
    }
}
