/*
 * Captures the concrete type BrandCustomer so that Gson can deserialize JSON into it.
 */
package app.api.callbacks;

import com.caltanor.core.model.BrandCustomer;

import com.google.gson.reflect.TypeToken;

public final class BrandCustomerTypeToken extends TypeToken<BrandCustomer> {
}
