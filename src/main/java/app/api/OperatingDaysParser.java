/*
 * Parses the "operating_times" array of a JSON response into OperatingDay entries and passes them
 * on with the response's "message" string and a null error. Missing or malformed JSON raises an
 * exception that leaves the method unchecked.
 */
package app.api;

import com.caltanor.core.model.OperatingDay;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.json.JsonUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import json.JsonText;
import org.json.JSONArray;
import org.json.JSONObject;

public final class OperatingDaysParser extends Lambda implements Function1 {
    /**
     * Receives the days, a server message and an error text.
     */
    public final Function3<List<OperatingDay>, String, String, Unit> callback;

    public OperatingDaysParser(Function3<? super List<OperatingDay>, ? super String, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function3<List<OperatingDay>, String, String, Unit>) (Function3) callback;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            JsonText it = (JsonText) o;
            Intrinsics.checkNotNullParameter(it, "it");
            JSONObject jsonObj = it.toJsonObject();
            OperatingDay.Companion companion = OperatingDay.Companion;
            // Throws JSONException if "operating_times" is absent or not an array.
            JSONArray jsonArray = jsonObj.getJSONArray("operating_times");
            Intrinsics.checkNotNullExpressionValue(jsonArray, "getJSONArray(...)");
            List<OperatingDay> parseDays = companion.parseDays(jsonArray);
            // The second argument is whatever JsonUtils.getStringOrNull finds under "message",
            // passed through with no default.
            this.callback.invoke(parseDays, JsonUtils.getStringOrNull("message", jsonObj), null);
            return Unit.INSTANCE;
        } catch (Throwable e) {
            // The exception propagates to the caller, and the callback is not invoked.
            throw rethrow(e);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
