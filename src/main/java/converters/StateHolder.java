package converters;

import app.api.GsonTypeDeserializer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/** Gson reader of the order-items update answer. */
public final class StateHolder extends GsonTypeDeserializer {
    public StateHolder(Gson gson) {
        super(gson, JsonObject.class);
    }
}
