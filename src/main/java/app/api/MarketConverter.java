package app.api;

import com.caltanor.core.model.Market;
import com.google.gson.Gson;
import com.github.kittinunf.fuel.core.Response;

/** Gson reader of the market. */
public final class MarketConverter extends GsonTypeDeserializer {
    public MarketConverter(Gson gson) {
        super(gson, Market.class);
    }

    /** The first commit's Gson parser of the market (MarketAppInfoGsonParser, MarketTypeToken type) reads the body. */
    @Override
    public Object deserialize(Response response) {
        return new MarketAppInfoGsonParser(gson).deserialize(response);
    }
}
