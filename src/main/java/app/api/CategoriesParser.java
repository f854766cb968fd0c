/*
 * Parses the "categories" array of a JSON response into Category objects for a callback; a
 * JSONException is logged and turned into a null list with no message.
 */
package app.api;

import android.util.Log;

import com.caltanor.core.products.model.Category;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import json.JsonText;

public final class CategoriesParser extends Lambda implements Function1 {
    public final Function2<List<Category>, String, Unit> callback;

    public CategoriesParser(Function2<? super List<Category>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Category>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object o) {
        JsonText it = (JsonText) o;
        Function2<List<Category>, String, Unit> callback = this.callback;
        Intrinsics.checkNotNullParameter(it, "it");
        try {
            // Throws JSONException when "categories" is missing or not an array, which the catch
            // below handles.
            JSONArray jsonArray = it.toJsonObject().getJSONArray("categories");
            Intrinsics.checkNotNull(jsonArray);
            callback.invoke(Category.Companion.parseList(jsonArray), null);
        } catch (JSONException e) {
            String message = e.getMessage();
            // Log.e gets an empty string when the exception carries no message.
            if (message == null) {
                message = "";
            }
            Log.e("JSONException", message);
            // Neither a list nor error text is sent on this path.
            callback.invoke(null, null);
        }
        return Unit.INSTANCE;
    }
}
