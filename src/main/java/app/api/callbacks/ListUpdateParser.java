/*
 * Success handler for a list update response. It reads "last_update", "list_items" and "is_shared"
 * from the JSON object and parses the items into ProductListItem objects. It then passes the
 * items, the shared flag and the last update time to the four-argument callback, leaving the last
 * slot null to mean no error.
 */
package app.api.callbacks;
import json.JsonText;

import com.caltanor.core.model.ProductListItem;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class ListUpdateParser extends Lambda implements Function1 {

    public ListUpdateParser(Function4<? super List<ProductListItem>, ? super Boolean, ? super String, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function4<List<ProductListItem>, Boolean, String, String, Unit>) (Function4) callback;
    }

    public final Function4<List<ProductListItem>, Boolean, String, String, Unit> callback;

    @Override
    public final Object invoke(Object p1) {
        try {
            // Each getter throws a JSONException if its key is missing or has the wrong type, so a
            // partial response never reaches the callback. The exception is rethrown unchanged
            // through sneakyThrow.
            JSONObject response = ((JsonText) p1).toJsonObject();
            JSONObject lastUpdate = response.getJSONObject("last_update");
            JSONArray listItems = response.getJSONArray("list_items");
            boolean isShared = response.getBoolean("is_shared");
            String time = lastUpdate.getString("time");
            List parsedItems = ProductListItem.Companion.fromJson(listItems);
            callback.invoke(parsedItems, Boolean.valueOf(isShared), time, null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
