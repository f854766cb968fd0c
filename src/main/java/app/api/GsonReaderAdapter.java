package app.api;

import com.caltanor.core.api.responses.MixesCRMResponse;
import com.google.gson.Gson;

import json.JsonText;

/**
 * Reader of the club offers (OFFERS host): kind 0, the personalized offers, into MixesCRMResponse
 * ({"offers":{"mixes":[…]}}); kind 1, the general offers, as JsonText (its "mixes" array is read by
 * MixesArrayCallback).
 */
public final class GsonReaderAdapter extends GsonTypeDeserializer {
    public final int kind;

    public GsonReaderAdapter(Gson gson, int kind) {
        super(gson, MixesCRMResponse.class);
        this.kind = kind;
    }

    @Override
    public Object deserialize(String content) {
        return kind == 1 ? new JsonText(content.length() == 0 ? "{}" : content) : super.deserialize(content);
    }
}
