package app.api;

import app.api.requests.BaseRequest;
import com.caltanor.core.api.responses.CustomerResponse;

/**
 * Empty subclass that fixes CustomerResponse as the type argument for BaseRequest.
 */
public final class CustomerResponseTypeToken2 extends BaseRequest<CustomerResponse> {
}
