/*
 * Parses a JsonText response into operating days and passes them directly to a two-argument
 * callback, with null as the second argument, on the calling thread. The text becomes a
 * JSONObject, and its "operating_times" array goes to OperatingDay.Companion.parseDays. Any
 * exception is rethrown unchanged from invoke, so the callback runs only after a full parse.
 */
package app.api.callbacks;
import json.JsonText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.model.OperatingDay;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public final class OperatingTimesHandler extends Lambda implements Function1 {
    public final Function2<List<OperatingDay>, String, Unit> onOperatingTimes;

    public OperatingTimesHandler(Function2<? super List<OperatingDay>, ? super String, Unit> callback) {
        super(1);
        this.onOperatingTimes = (Function2<List<OperatingDay>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            JsonText jsonText = (JsonText) obj;
            ha.k_2.f(jsonText, "it");
            JSONObject object = jsonText.toJsonObject();
            OperatingDay.Companion companion = OperatingDay.Companion;
            // JSONException is thrown here when "operating_times" is missing or is not an array.
            JSONArray jsonArray = object.getJSONArray("operating_times");
            ha.k_2.e(jsonArray, "getJSONArray(...)");
            List<OperatingDay> operatingDays = companion.parseDays(jsonArray);
            this.onOperatingTimes.invoke(operatingDays, null);
            return S9.q_2.a;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable unchanged.
        throw (T) thrown;
    }
}
