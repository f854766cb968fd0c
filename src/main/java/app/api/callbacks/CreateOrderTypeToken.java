package app.api.callbacks;

import com.caltanor.core.model.CreateOrderResponse;

import app.json.BaseRequest;

/**
 * Fixes BaseRequest's type argument to CreateOrderResponse and adds no members.
 */
public final class CreateOrderTypeToken extends BaseRequest<CreateOrderResponse> {
}
