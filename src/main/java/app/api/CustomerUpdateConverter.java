package app.api;

import com.caltanor.core.model.Customer;
import com.google.gson.Gson;
import com.caltanor.core.api.responses.CustomerResponse;

/** Gson reader of the updated customer. */
public final class CustomerUpdateConverter extends GsonTypeDeserializer {
    public CustomerUpdateConverter(Gson gson) {
        super(gson, Customer.class);
    }

    /**
     * The first commit's token of the answer (CustomerResponseTypeToken2: {customer: ...}); its
     * customer is handed on.
     */
    @Override
    public Object deserialize(String content) {
        Object parsed = content == null || content.length() == 0 ? null
                : gson.fromJson(content, new CustomerResponseTypeToken2().getType());
        if (parsed instanceof CustomerResponse && ((CustomerResponse) parsed).getCustomer() != null) {
            return ((CustomerResponse) parsed).getCustomer();
        }
        // An answer without the wrapper is read as the customer itself.
        return super.deserialize(content);
    }
}
