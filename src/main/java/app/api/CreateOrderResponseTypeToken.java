package app.api;

import com.caltanor.core.model.CreateOrderResponse;

/**
 * Subclassing keeps CreateOrderResponse as a generic argument that erasure would otherwise lose.
 */
public final class CreateOrderResponseTypeToken extends y6.a_2<CreateOrderResponse> {
}
