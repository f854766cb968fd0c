package app.api;

import app.reflect.BaseRequest;
import com.caltanor.core.model.CreateOrderResponse;

/**
 * Empty subclass whose only role is to fix BaseRequest's type argument to CreateOrderResponse.
 */
public final class CreateOrderResponseToken extends BaseRequest<CreateOrderResponse> {
}
