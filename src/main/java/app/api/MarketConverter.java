package app.api;

import com.caltanor.core.model.Market;
import com.google.gson.Gson;

/** Gson reader of the market. */
public final class MarketConverter extends GsonTypeDeserializer {
    public MarketConverter(Gson gson) {
        super(gson, Market.class);
    }
}
