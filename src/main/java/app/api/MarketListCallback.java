package app.api;

import com.caltanor.core.model.Market;
import com.google.gson.reflect.TypeToken;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Success step of MarketListResultHandler: the markets to (List<Market>, null). */
public final class MarketListCallback extends Lambda implements Function1 {
    public final Function2 callback;

    public MarketListCallback(Function2 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        // The answer's "cep" and "neighborhoods" fill the client address (as the mock client's
        // MarketsListLoader does): its neighbourhood goes with the delivery methods, and the
        // neighbourhood chooser lists them when no market serves the CEP.
        if (value instanceof json.JsonText && ((json.JsonText) value).json != null
                && ((json.JsonText) value).json.trim().startsWith("{")) {
            try {
                org.json.JSONObject answer = new org.json.JSONObject(((json.JsonText) value).json);
                if (answer.has("cep") && answer.has("neighborhoods")) {
                    com.caltanor.core.singletons.ClientAddresss.Companion.getInstance().instantiateWithJson(answer);
                    com.caltanor.core.singletons.ClientAddresss.Companion.getInstance().save();
                }
            } catch (org.json.JSONException e) {
                android.util.Log.e("JsonError", String.valueOf(e.getMessage()));
            }
        }
        callback.invoke(ApiResults.parse(value, new TypeToken<List<Market>>() {}.getType()), null);
        return Unit.INSTANCE;
    }
}
