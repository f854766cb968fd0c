/*
 * Parses the "banners" array of a JSON response into Banner objects and passes the list to a
 * callback; malformed JSON is logged and reported as a null list with no message.
 */
package app.api;

import android.util.Log;

import com.caltanor.core.orders.model.Banner;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import json.JsonText;
import org.json.JSONArray;
import org.json.JSONException;

public final class BannersParser extends Lambda implements Function1 {
    public final Function2<List<Banner>, String, Unit> callback;

    public BannersParser(Function2<? super List<Banner>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Banner>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object o) {
        JsonText it = (JsonText) o;
        Intrinsics.checkNotNullParameter(it, "it");
        try {
            // Throws JSONException when the key is missing or not an array.
            JSONArray jsonArray = it.toJsonObject().getJSONArray("banners");
            Banner.Companion companion = Banner.Companion;
            Intrinsics.checkNotNull(jsonArray);
            this.callback.invoke(companion.parseList(jsonArray), null);
        } catch (JSONException e) {
            String message = e.getMessage();
            // Log.e is given an empty string when the exception has no message.
            if (message == null) {
                message = "";
            }
            Log.e("JSONException", message);
            // The second argument stays null here too, so the receiver sees neither a list nor
            // error text.
            this.callback.invoke(null, null);
        }
        return Unit.INSTANCE;
    }
}
