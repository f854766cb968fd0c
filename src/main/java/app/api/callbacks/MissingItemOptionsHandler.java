/*
 * Success handler that reads the missing_items_options array from a JSON response, parses it into
 * MissingItemOption objects and hands the list to the callback with a null error.
 */
package app.api.callbacks;

import app.listeners.ApiHelpers;
import com.caltanor.core.model.MissingItemOption;
import java.util.List;
import json.JsonText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONArray;

public final class MissingItemOptionsHandler extends Lambda implements Function1 {
    public final Function2<List<MissingItemOption>, String, Unit> callback;

    public MissingItemOptionsHandler(Function2<? super List<MissingItemOption>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<MissingItemOption>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object response) {
        // ApiHelpers receives the response along with the name it and the key to look up.
        JSONArray jsonArray = ApiHelpers.getJsonArray((JsonText) response, "it", "missing_items_options");
        MissingItemOption.Companion.getClass();
        // A null array throws here, before parsing, so the callback is not called.
        Intrinsics.checkNotNull(jsonArray);
        List<MissingItemOption> items = MissingItemOption.Companion.parseOptions(jsonArray);
        // A null error argument signals success.
        this.callback.invoke(items, null);
        return Unit.INSTANCE;
    }
}
