/*
 * Gson TypeToken subclass that captures BrandCustomer for runtime type lookup.
 */
package app.api.callbacks;
import com.google.gson.reflect.TypeToken;

import com.caltanor.core.model.BrandCustomer;

public final class BrandCustomerResponse extends TypeToken<BrandCustomer> {
}
