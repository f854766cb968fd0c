package app.api;

import com.caltanor.core.api.responses.CaptureUpResponse;
import com.google.gson.Gson;

/** Gson reader of the extra value (capture-up) requests. */
public final class CaptureUpConverter extends GsonTypeDeserializer {
    public CaptureUpConverter(Gson gson) {
        super(gson, CaptureUpResponse.class);
    }
}
