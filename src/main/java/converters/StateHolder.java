package converters;

import app.api.GsonTypeDeserializer;
import com.google.gson.Gson;

/** Gson reader of the order-items update answer: the saved order, as OrderEditingCheckoutActivity's handler reads it. */
public final class StateHolder extends GsonTypeDeserializer {
    public StateHolder(Gson gson) {
        super(gson, com.caltanor.core.model.CreateOrderResponse.class);
    }
}
