/*
 * Parses a JSON object into operating days plus a message and hands them to a three-argument
 * callback on the main thread. invoke takes the "operating_times" array for OperatingDay.parseDays
 * and reads "message" through JsonUtils.optString. It then launches an OperatingTimesCoroutine
 * carrying the callback, the days and the message. Parsing runs on the calling thread, and only
 * delivery moves to the main dispatcher.
 */
package app.api.callbacks;

import app.json.JsonUtils;
import com.caltanor.core.model.OperatingDay;
import java.util.List;
import json.JsonText;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import org.json.JSONArray;
import org.json.JSONObject;

public final class OperatingTimesCallback extends Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function3<java.util.List<com.caltanor.core.model.OperatingDay>, java.lang.String, java.lang.String, kotlin.Unit> callback;
    
    public OperatingTimesCallback(kotlin.jvm.functions.Function3<? super java.util.List<com.caltanor.core.model.OperatingDay>, ? super java.lang.String, ? super java.lang.String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function3) callback;
    }
    
    @java.lang.Override()
    public java.lang.Object invoke(java.lang.Object mock) {
        try {
            JSONObject object = ((JsonText) mock).toJsonObject();
            // org.json throws JSONException when this key is missing or not an array, which ends
            // the call before anything is launched.
            JSONArray jsonArray = object.getJSONArray("operating_times");
            List list = OperatingDay.Companion.parseDays(jsonArray);
            String message = JsonUtils.optString("message", object);
            // Hand the parsed days to the callback on the main thread
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new OperatingTimesCoroutine(callback, list, message, null));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow always throws and never returns, so the throw keyword here only lets
            // Java accept the catch block as ending the method.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
