package app.api.callbacks;

import com.google.gson.reflect.TypeToken;
import com.caltanor.core.api.responses.CustomerResponse;

/**
 * Type holder for {@link CustomerResponse}.
 */
public final class CustomerResponseType extends TypeToken<CustomerResponse> {
}
