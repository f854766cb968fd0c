/*
 * Parses a successful response body into a list of app notices and reports it to a two-argument
 * completion callback. invoke casts its argument to JsonText, gets an array from
 * ApiHelpers.getJsonArray with "it" and "app_notices", parses it with the AppNotices companion,
 * and calls the callback on the current thread with the list and null.
 */
package app.api.callbacks;
import json.JsonText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.model.AppNotices;
import java.util.List;
import app.listeners.ApiHelpers;
import org.json.JSONArray;

public final class AppNoticesHandler extends Lambda implements Function1 {
    public final Function2<List<AppNotices>, String, Unit> $complete;

    public AppNoticesHandler(Function2<? super List<AppNotices>, ? super String, Unit> complete) {
        super(1);
        this.$complete = (Function2<List<AppNotices>, String, Unit>) (Function2) complete;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONArray jsonArray = ApiHelpers.getJsonArray((JsonText) obj, "it", "app_notices");
        AppNotices.Companion companion = AppNotices.Companion;
        ha.k_2.c(jsonArray);
        this.$complete.invoke(companion.parseList(jsonArray), null);
        return S9.q_2.a;
    }
}
