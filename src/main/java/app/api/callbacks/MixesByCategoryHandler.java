/*
 * Parses a JsonText response into Mix objects and passes them straight to a two-argument callback,
 * with null as the second argument, on the thread that calls invoke. The text becomes a
 * JSONObject, the Mix companion parses its "mixes" array, and any exception is rethrown unchanged
 * from invoke.
 */
package app.api.callbacks;
import json.JsonText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.products.model.Mix;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public final class MixesByCategoryHandler extends Lambda implements Function1 {
    public final Function2<List<Mix>, String, Unit> onMixes;

    public MixesByCategoryHandler(Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(1);
        this.onMixes = (Function2<List<Mix>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            JsonText jsonText = (JsonText) obj;
            ha.k_2.f(jsonText, "it");
            JSONObject object = jsonText.toJsonObject();
            Mix.Companion companion = Mix.Companion;
            // getJSONArray throws JSONException when "mixes" is missing or is not an array, so the
            // callback is never called for such a body.
            JSONArray jsonArray = object.getJSONArray("mixes");
            ha.k_2.e(jsonArray, "getJSONArray(...)");
            List<Mix> mixes = companion.parseList(jsonArray);
            this.onMixes.invoke(mixes, null);
            return S9.q_2.a;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
