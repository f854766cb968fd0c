package app.api;

import com.caltanor.core.model.brand.Brand;
import com.google.gson.Gson;
import com.github.kittinunf.fuel.core.Response;

/** Gson reader of the brand. */
public final class BrandConverter extends GsonTypeDeserializer {
    public BrandConverter(Gson gson) {
        super(gson, Brand.class);
    }

    /** The first commit's Gson parser of the brand (CouponListGsonParser, BrandRequest type) reads the body. */
    @Override
    public Object deserialize(Response response) {
        return new CouponListGsonParser(gson).deserialize(response);
    }
}
