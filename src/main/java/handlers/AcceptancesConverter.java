package handlers;

import app.api.GsonTypeDeserializer;
import com.caltanor.core.api.responses.BrandAcceptancesResponse;
import com.google.gson.Gson;

/** Gson reader of the brand notification acceptances. */
public final class AcceptancesConverter extends GsonTypeDeserializer {
    public AcceptancesConverter(Gson gson, int kind) {
        // The first commit's token of the acceptances answer.
        super(gson, new app.api.callbacks.BrandAcceptancesTypeToken().getType());
    }
}
