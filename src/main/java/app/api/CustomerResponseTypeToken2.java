/*
 * Subclassing Gson's TypeToken captures CustomerResponse as a reflective Type for Gson parsing.
 */
package app.api;

import com.google.gson.reflect.TypeToken;
import com.caltanor.core.api.responses.CustomerResponse;

public final class CustomerResponseTypeToken2 extends TypeToken<CustomerResponse> {
}
