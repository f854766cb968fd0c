package app.api;

import com.caltanor.core.api.responses.ShipppingMethodsResponse;

import app.requests.BaseRequest;

/**
 * Empty subclass records ShipppingMethodsResponse as BaseRequest's type argument for reflection.
 */
public final class ShippingMethodsRequest extends BaseRequest<ShipppingMethodsResponse> {
}
