/*
 * Gson type token that captures CreateOrderResponse for deserialization.
 */
package app.api;

import com.google.gson.reflect.TypeToken;
import com.caltanor.core.model.CreateOrderResponse;

public final class CreateOrderResponseToken extends TypeToken<CreateOrderResponse> {
}
