/*
 * Reads the "mixes" array from a successful JsonText body, parses it with Mix.Companion.parseList
 * and passes the list to the callback with a null error message.
 */
package app.api.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.products.model.Mix;
import java.util.List;
import json.JsonText;
import app.listeners.ApiHelpers;
import org.json.JSONArray;

public final class MixesParser extends Lambda implements Function1 {
    public final Function2<List<Mix>, String, Unit> $callback;

    public MixesParser(Function2<? super List<Mix>, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<List<Mix>, String, Unit>) ((Function2) function2);
    }

    @Override
    public final Object invoke(Object obj) {
        JsonText it = (JsonText) obj;
        JSONArray jsonArray = ApiHelpers.getJsonArray(it, "it", "mixes");
        Mix.Companion companion = Mix.Companion;
        // A null array throws NullPointerException here, so the callback is not reached when the
        // array cannot be obtained.
        Intrinsics.checkNotNull(jsonArray);
        companion.getClass();
        this.$callback.invoke(Mix.Companion.parseList(jsonArray), null);
        return Unit.INSTANCE;
    }
}
