package deserializers;

import app.api.GsonTypeDeserializer;
import com.caltanor.core.model.Customer;
import com.google.gson.Gson;

/** Gson reader of the created customer. */
public final class CustomerParser extends GsonTypeDeserializer {
    public CustomerParser(Gson gson) {
        super(gson, Customer.class);
    }
}
