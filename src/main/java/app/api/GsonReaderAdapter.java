package app.api;

import com.caltanor.core.products.model.Mix;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** Gson reader of the personalized club offers (kind 0): the offer mixes. */
public final class GsonReaderAdapter extends GsonTypeDeserializer {
    public final int kind;

    public GsonReaderAdapter(Gson gson, int kind) {
        super(gson, new TypeToken<List<Mix>>() {}.getType());
        this.kind = kind;
    }
}
