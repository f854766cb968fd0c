/*
 * Gson type token that captures the Market type, so it can be deserialized despite erasure.
 */
package app.api;

import com.google.gson.reflect.TypeToken;

import com.caltanor.core.model.Market;

public final class MarketTypeToken extends TypeToken<Market> {
}
