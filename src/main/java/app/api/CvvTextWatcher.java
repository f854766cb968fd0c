package app.api;

import com.google.gson.JsonObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** Success step of LocationResultHandler (full address tax): (delivery_tax, service_tax, null). */
public final class CvvTextWatcher extends Lambda implements Function1 {
    public final Function3 callback;

    public CvvTextWatcher(Function3 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        JsonObject json = (JsonObject) ApiResults.parse(value, JsonObject.class);
        Double deliveryTax = json != null && json.has("delivery_tax") && !json.get("delivery_tax").isJsonNull() ? json.get("delivery_tax").getAsDouble() : null;
        Double serviceTax = json != null && json.has("service_tax") && !json.get("service_tax").isJsonNull() ? json.get("service_tax").getAsDouble() : null;
        callback.invoke(deliveryTax, serviceTax, null);
        return Unit.INSTANCE;
    }
}
