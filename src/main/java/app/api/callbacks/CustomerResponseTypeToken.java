package app.api.callbacks;

import com.caltanor.core.api.responses.CustomerResponse;
import requests.BaseRequest;

/**
 * Carries CustomerResponse as BaseRequest's type argument; JsonConverter kind 0 reads it.
 */
public final class CustomerResponseTypeToken extends BaseRequest<CustomerResponse> {
}
