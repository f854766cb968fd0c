package app.api.callbacks;

import com.caltanor.core.model.AppNotices;
import java.util.List;
import app.listeners.ApiHelpers;
import org.json.JSONArray;

public final class AppNoticesHandler extends ha.l_2 implements ga.l_2 {
    public final ga.p_2<List<AppNotices>, String, S9.q_2> $complete;

    public AppNoticesHandler(ga.p_2<? super List<AppNotices>, ? super String, S9.q_2> complete) {
        super(1);
        this.$complete = (ga.p_2<List<AppNotices>, String, S9.q_2>) (ga.p_2) complete;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONArray jsonArray = ApiHelpers.getJsonArray((c4.a_2) obj, "it", "app_notices");
        AppNotices.Companion companion = AppNotices.Companion;
        ha.k_2.c(jsonArray);
        // The callback runs here directly with the parsed notices and null, unlike the banner and
        // category handlers.
        this.$complete.invoke(companion.parseList(jsonArray), null);
        return S9.q_2.a;
    }
}
