package app.api;

import com.caltanor.core.model.Customer;
import com.google.gson.Gson;

/** Gson reader of the signed-in customer. */
public final class CustomerConverter extends GsonTypeDeserializer {
    public CustomerConverter(Gson gson, int kind) {
        super(gson, Customer.class);
    }
}
