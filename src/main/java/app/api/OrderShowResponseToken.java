/*
 * Gson type token that captures OrderShowResponse for deserialization.
 */
package app.api;

import com.google.gson.reflect.TypeToken;
import com.caltanor.core.model.OrderShowResponse;

public final class OrderShowResponseToken extends TypeToken<OrderShowResponse> {
}
