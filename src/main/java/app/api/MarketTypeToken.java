package app.api;

import com.caltanor.core.model.Market;

/**
 * Subclassing keeps Market as a generic argument that erasure would otherwise lose.
 */
public final class MarketTypeToken extends y6.a_2<Market> {
}
