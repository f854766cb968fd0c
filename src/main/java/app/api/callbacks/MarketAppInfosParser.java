/*
 * Success handler that extracts the "market_app_infos" array from a JSON response, parses it with
 * MarketAppInfo.Companion.parseList and passes the list to the stored callback with a null error
 * message.
 */
package app.api.callbacks;
import json.JsonText;

import com.caltanor.core.model.MarketAppInfo;

import java.util.List;

import org.json.JSONArray;

import app.listeners.ApiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MarketAppInfosParser extends Lambda implements Function1 {

    public MarketAppInfosParser(Function2<? super List<MarketAppInfo>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<MarketAppInfo>, String, Unit>) (Function2) callback;
    }

    public final Function2<List<MarketAppInfo>, String, Unit> callback;

    @Override
    public final Object invoke(Object p1) {
        // Differs from AppInfosParser only in the key it reads; both feed the same MarketAppInfo
        // parser and the same callback shape.
        JSONArray marketAppInfos = ApiHelpers.getJsonArray((JsonText) p1, "it", "market_app_infos");
        List parsedInfos = MarketAppInfo.Companion.parseList(marketAppInfos);
        this.callback.invoke(parsedInfos, null);
        return Unit.INSTANCE;
    }
}
