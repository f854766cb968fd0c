/*
 * Gson type token that captures CreateOrderResponse, so its full type survives erasure.
 */
package app.api;

import com.google.gson.reflect.TypeToken;

import com.caltanor.core.model.CreateOrderResponse;

public final class CreateOrderResponseTypeToken extends TypeToken<CreateOrderResponse> {
}
