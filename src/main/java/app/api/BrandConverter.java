package app.api;

import com.caltanor.core.model.brand.Brand;
import com.google.gson.Gson;

/** Gson reader of the brand. */
public final class BrandConverter extends GsonTypeDeserializer {
    public BrandConverter(Gson gson) {
        super(gson, Brand.class);
    }
}
