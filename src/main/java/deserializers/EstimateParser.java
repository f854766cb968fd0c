package deserializers;

import app.api.GsonTypeDeserializer;
import com.caltanor.core.api.responses.ShipppingMethodsResponse;
import com.google.gson.Gson;

/** Gson reader of the Correios shipping estimate. */
public final class EstimateParser extends GsonTypeDeserializer {
    public EstimateParser(Gson gson) {
        // The first commit's token of the Correios estimate.
        super(gson, new app.api.ShippingMethodsRequest().getType());
    }
}
