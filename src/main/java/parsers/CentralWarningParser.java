package parsers;

import app.api.GsonTypeDeserializer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/** Gson reader of the brand-customer answer. */
public final class CentralWarningParser extends GsonTypeDeserializer {
    public CentralWarningParser(Gson gson) {
        super(gson, JsonObject.class);
    }
}
