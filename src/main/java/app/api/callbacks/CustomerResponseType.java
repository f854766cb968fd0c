package app.api.callbacks;

import app.request.BaseRequest;
import com.caltanor.core.api.responses.CustomerResponse;

/**
 * Type holder for {@link CustomerResponse}.
 */
public final class CustomerResponseType extends BaseRequest<CustomerResponse> {
}
