/*
 * Captures the CustomerResponse type for Gson; JsonConverter kind 0 uses it.
 */
package app.api.callbacks;

import com.caltanor.core.api.responses.CustomerResponse;
import com.google.gson.reflect.TypeToken;

public final class CustomerResponseTypeToken extends TypeToken<CustomerResponse> {
}
