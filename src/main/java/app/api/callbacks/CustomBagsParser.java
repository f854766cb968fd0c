/*
 * Parses the "custom_bags" array out of a successful response into CustomBag objects and hands
 * them to a (list, error) callback with a null error. ProductRequestBatch pairs it with
 * ErrorRouter case 0.
 */
package app.api.callbacks;

import app.listeners.ApiHelpers;
import com.caltanor.core.model.CustomBag;
import java.util.List;
import json.JsonText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONArray;

public final class CustomBagsParser extends Lambda implements Function1 {
    public final Function2<List<CustomBag>, String, Unit> $callback;

    public CustomBagsParser(Function2<? super List<CustomBag>, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function2<List<CustomBag>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object p0) {
        JsonText response = (JsonText) p0;
        JsonText jsonText = response;
        CustomBag.Companion companion = CustomBag.Companion;
        JSONArray jsonArray = ApiHelpers.getJsonArray(jsonText, "it", "custom_bags");
        // A null array stops here with a NullPointerException, so the callback is reached only
        // with a parsed list.
        Intrinsics.checkNotNull(jsonArray);
        List customBags = companion.fromJsonArray(jsonArray);
        this.$callback.invoke(customBags, null);
        return Unit.INSTANCE;
    }
}
