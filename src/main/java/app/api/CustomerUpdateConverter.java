package app.api;

import com.caltanor.core.model.Customer;
import com.google.gson.Gson;

/** Gson reader of the updated customer. */
public final class CustomerUpdateConverter extends GsonTypeDeserializer {
    public CustomerUpdateConverter(Gson gson) {
        super(gson, Customer.class);
    }
}
