package internal;

import app.api.GsonTypeDeserializer;
import com.caltanor.core.model.CreateOrderResponse;
import com.google.gson.Gson;

/** Gson reader of the create-order answer. */
public final class OrderConverter extends GsonTypeDeserializer {
    public OrderConverter(Gson gson) {
        // The first commit's token of the create-order answer.
        super(gson, new app.api.CreateOrderResponseToken().getType());
    }
}
