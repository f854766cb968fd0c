package app.api.callbacks;

import com.caltanor.core.model.BrandCustomer;

import app.json.BaseRequest;

/**
 * Fixes BaseRequest's type argument to BrandCustomer and adds no members.
 */
public final class BrandCustomerTypeToken extends BaseRequest<BrandCustomer> {
}
