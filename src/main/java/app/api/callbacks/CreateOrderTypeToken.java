/*
 * Captures the concrete type CreateOrderResponse so that Gson can deserialize a JSON response into
 * it.
 */
package app.api.callbacks;

import com.caltanor.core.model.CreateOrderResponse;

import com.google.gson.reflect.TypeToken;

public final class CreateOrderTypeToken extends TypeToken<CreateOrderResponse> {
}
