/*
 * Subclassing TypeToken records CustomerResponse as a full Type that Gson can use.
 */
package app.api;

import com.google.gson.reflect.TypeToken;
import com.caltanor.core.api.responses.CustomerResponse;

public final class CustomerResponseTypeToken extends TypeToken<CustomerResponse> {
}
