package app.api;

import com.caltanor.core.api.responses.CaptureUpResponse;
import com.google.gson.Gson;
import com.github.kittinunf.fuel.core.Response;

/** Gson reader of the extra value (capture-up) requests. */
public final class CaptureUpConverter extends GsonTypeDeserializer {
    public CaptureUpConverter(Gson gson) {
        super(gson, CaptureUpResponse.class);
    }

    /** The first commit's Gson parser of the extra value requests (GenericGsonParser, CaptureUpResponseTypeToken type) reads the body. */
    @Override
    public Object deserialize(Response response) {
        return new GenericGsonParser(gson).deserialize(response);
    }
}
