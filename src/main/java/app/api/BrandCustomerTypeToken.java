package app.api;

import app.api.requests.BaseRequest;
import com.caltanor.core.model.BrandCustomer;

/**
 * Empty subclass that fixes BrandCustomer as the type argument for BaseRequest.
 */
public final class BrandCustomerTypeToken extends BaseRequest<BrandCustomer> {
}
