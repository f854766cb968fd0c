package app.api;

import com.caltanor.core.api.responses.PaymentTypesResponse;
import com.caltanor.core.model.OrderShowResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.List;

/** Gson reader: kind 0 the payment type groups, kind 1 one order. */
public final class GsonConverter extends GsonTypeDeserializer {
    public GsonConverter(Gson gson, int kind) {
        super(gson, kind == 0 ? PaymentTypesResponse.class : OrderShowResponse.class);
    }
}
