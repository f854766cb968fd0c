package app.api;

import com.caltanor.core.model.MarketAppInfo;

import java.util.List;

import org.json.JSONArray;

import app.listeners.ApiHelpers;

public final class MarketAppInfoListCallback extends ha.l_2 implements ga.l_2<c4.a_2, S9.q_2> {
    public final ga.p_2<List<MarketAppInfo>, String, S9.q_2> $callback;

    public MarketAppInfoListCallback(ga.p_2<? super List<MarketAppInfo>, ? super String, S9.q_2> function2) {
        super(1);
        this.$callback = (ga.p_2<List<MarketAppInfo>, String, S9.q_2>) (ga.p_2) function2;
    }

    @Override // ga.l_2
    public final S9.q_2 invoke(c4.a_2 it) {
        // Takes the "market_app_infos" array from the response. The parsed list goes to the
        // callback with a null error.
        JSONArray jSONArray = ApiHelpers.getJsonArray(it, "it", "market_app_infos");
        List<MarketAppInfo> list = MarketAppInfo.Companion.fromJsonArray(jSONArray);
        this.$callback.invoke(list, null);
        return S9.q_2.a;
    }
}
