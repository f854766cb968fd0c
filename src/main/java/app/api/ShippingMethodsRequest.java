/*
 * Captures ShipppingMethodsResponse as a Type that Gson can decode shipping method responses into.
 */
package app.api;

import com.caltanor.core.api.responses.ShipppingMethodsResponse;

import com.google.gson.reflect.TypeToken;

public final class ShippingMethodsRequest extends TypeToken<ShipppingMethodsResponse> {
}
