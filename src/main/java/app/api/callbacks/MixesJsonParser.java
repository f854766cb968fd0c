/*
 * Parses a successful mixes response by reading the "mixes" array from the JSON object and
 * converting it with Mix.Companion.parseList. It then hands the list to the (mixes, error)
 * callback with a null error.
 */
package app.api.callbacks;

import com.caltanor.core.products.model.Mix;
import java.util.List;
import json.JsonText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.json.JSONArray;

public final class MixesJsonParser extends Lambda implements Function1 {
    public final Function2<List<Mix>, String, Unit> callback;

    public MixesJsonParser(Function2<? super List<Mix>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) function2;
    }

    @Override
    public final Object invoke(Object p0) {
        try {
            JsonText text = (JsonText) p0;
            Mix.Companion companion = Mix.Companion;
            // getJSONArray throws JSONException if "mixes" is missing or not an array. The catch
            // below rethrows it unchecked, and the callback is never called for that response.
            JSONArray jsonArray = text.toJsonObject().getJSONArray("mixes");
            this.callback.invoke(companion.parseList(jsonArray), null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
