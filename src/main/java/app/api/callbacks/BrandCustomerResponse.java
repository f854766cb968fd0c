package app.api.callbacks;

import com.caltanor.core.model.BrandCustomer;

/**
 * Empty subclass whose declaration records BrandCustomer as the superclass type argument.
 */
public final class BrandCustomerResponse extends y6.a_2<BrandCustomer> {
}
