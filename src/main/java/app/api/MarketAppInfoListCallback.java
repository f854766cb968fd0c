/*
 * Handles a market-app-info response by taking the market_app_infos JSON array out of the reply,
 * converting it to MarketAppInfo objects and passing that list on with a null error message.
 */
package app.api;

import json.JsonText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.model.MarketAppInfo;

import java.util.List;

import org.json.JSONArray;

import app.listeners.ApiHelpers;

public final class MarketAppInfoListCallback extends Lambda<Unit> implements Function1<JsonText, Unit> {
    public final Function2<List<MarketAppInfo>, String, Unit> $callback;

    public MarketAppInfoListCallback(Function2<? super List<MarketAppInfo>, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<List<MarketAppInfo>, String, Unit>) (Function2) function2;
    }

    @Override // ga.l_2
    public final Unit invoke(JsonText it) {
        JSONArray jSONArray = ApiHelpers.getJsonArray(it, "it", "market_app_infos");
        List<MarketAppInfo> list = MarketAppInfo.Companion.fromJsonArray(jSONArray);
        // The null second argument marks success; MarketAppInfoErrorCallback uses the same
        // callback shape with a null list instead.
        this.$callback.invoke(list, null);
        return S9.q_2.a;
    }
}
