package deserializers;

import app.api.CustomerResponseTypeToken2;
import app.api.GsonTypeDeserializer;
import com.caltanor.core.api.responses.CustomerResponse;
import com.caltanor.core.menu.model.GreenCoupon;
import com.caltanor.core.model.Customer;
import com.google.gson.Gson;

/** Gson reader of the created customer. */
public final class CustomerParser extends GsonTypeDeserializer {
    public CustomerParser(Gson gson) {
        super(gson, Customer.class);
    }

    /**
     * The signed-in customer's answer (CustomerResponseTypeToken2: {customer, cupom_verde_webview_url}): her green
     * coupon page is kept (GreenCoupon.keep) and the customer handed on.
     */
    @Override
    public Object deserialize(String content) {
        Object parsed = content == null || content.length() == 0 ? null
                : gson.fromJson(content, new CustomerResponseTypeToken2().getType());
        if (parsed instanceof CustomerResponse && ((CustomerResponse) parsed).getCustomer() != null) {
            GreenCoupon.keep(((CustomerResponse) parsed).getCupomVerdeWebviewUrl());
            return ((CustomerResponse) parsed).getCustomer();
        }
        // An answer without the wrapper is read as the customer itself.
        return super.deserialize(content);
    }
}
