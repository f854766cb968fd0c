/*
 * Success handler that turns the "app_infos" array of a JSON response into MarketAppInfo objects
 * and hands them to the stored callback.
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

public final class AppInfosParser extends Lambda implements Function1 {

    public AppInfosParser(Function2<? super List<MarketAppInfo>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<MarketAppInfo>, String, Unit>) (Function2) callback;
    }

    public final Function2<List<MarketAppInfo>, String, Unit> callback;

    @Override
    public final Object invoke(Object p1) {
        JSONArray appInfos = ApiHelpers.getJsonArray((JsonText) p1, "it", "app_infos");
        List parsedInfos = MarketAppInfo.Companion.parseList(appInfos);
        // The second argument is the error message slot. Null here means the request succeeded,
        // while the failure handlers pass a message there instead.
        this.callback.invoke(parsedInfos, null);
        return Unit.INSTANCE;
    }
}
