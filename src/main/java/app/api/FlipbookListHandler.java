/*
 * Turns a successful JSON body into a list of flipbooks and passes it to the callback as (list,
 * null).
 */
package app.api;

import app.listeners.ApiHelpers;
import com.caltanor.core.flipbooks.models.Flipbook;
import json.JsonText;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONArray;

public final class FlipbookListHandler extends Lambda implements Function1 {
    public final Function2<List<Flipbook>, String, Unit> callback;

    public FlipbookListHandler(Function2<? super List<Flipbook>, ? super String, Unit> callback) {
        super(1);

        this.callback = (Function2<List<Flipbook>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object object) {
        // Pulls the "flipbooks" array from the body text. If that array comes back null, the check
        // below throws NullPointerException, so the callback is never reached.
        JSONArray json = ApiHelpers.getJsonArray((JsonText) object, "it", "flipbooks");
        Intrinsics.checkNotNull(json);
        List flipbooks = Flipbook.Companion.listFromJson(json);

        callback.invoke(flipbooks, null);

        return Unit.INSTANCE;
    }
}
