package app.api;

import com.caltanor.core.model.Customer;
import com.google.gson.Gson;
import com.caltanor.core.api.responses.CustomerResponse;
import com.caltanor.core.menu.model.GreenCoupon;
import com.github.kittinunf.fuel.core.Response;

/** Gson reader of the signed-in customer. */
public final class CustomerConverter extends GsonTypeDeserializer {
    public CustomerConverter(Gson gson, int kind) {
        super(gson, Customer.class);
    }

    /**
     * The first commit's Gson parser of /customers/me (ObjectGsonParser) reads the body as a
     * CustomerResponse; its customer is handed on.
     */
    @Override
    public Object deserialize(Response response) {
        byte[] data = response.getData();
        Object parsed = data.length == 0 ? null
                : new ObjectGsonParser(gson).deserialize(new java.io.StringReader(new String(data, kotlin.text.Charsets.UTF_8)));
        if (parsed instanceof CustomerResponse && ((CustomerResponse) parsed).getCustomer() != null) {
            GreenCoupon.keep(((CustomerResponse) parsed).getCupomVerdeWebviewUrl());
            return ((CustomerResponse) parsed).getCustomer();
        }
        // An answer without the wrapper is read as the customer itself.
        return super.deserialize(data);
    }
}
