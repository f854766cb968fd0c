/*
 * Subclassing Gson's TypeToken captures BrandCustomer as a reflective Type for Gson
 * deserialization.
 */
package app.api;

import com.google.gson.reflect.TypeToken;
import com.caltanor.core.model.BrandCustomer;

public final class BrandCustomerTypeToken extends TypeToken<BrandCustomer> {
}
