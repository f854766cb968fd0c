package app.api;

import com.google.gson.JsonObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** Success step of LocationResultHandler (full address tax): (delivery_tax, round_trip, null). */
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
        // The second value is the round trip (DeliveryFeeCallback shows it, DeliveryTaxUpdater stores
        // it as the method's roundTrip); none is 0.
        String roundTripName = json != null && json.has("round_trip") ? "round_trip" : "roundTrip";
        Double roundTrip = json != null && json.has(roundTripName) && !json.get(roundTripName).isJsonNull() ? json.get(roundTripName).getAsDouble() : 0.0;
        callback.invoke(deliveryTax, roundTrip, null);
        return Unit.INSTANCE;
    }
}
