package callbacks;

import app.checkout2.BrandInfoCallback;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument API callback of the brand details screen. Kind 3 receives the market (or an error
 * message) for BrandInfoActivity and fills the screen, which is BrandInfoCallback's work for a
 * BrandInfoActivity target.
 */
public final class IndexedCallback extends Lambda implements Function2 {
    public final Object target;
    public final int kind;

    public IndexedCallback(Object target, int kind) {
        super(2);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result, Object error) {
        // The brand answer (GET /brands/{id}) is followed by the market's (GET /markets/{id}): the
        // chosen market, else the config's, which is what the screen shows.
        if (result instanceof com.caltanor.core.model.brand.Brand && error == null) {
            com.caltanor.core.model.Market current = app.impulse.BrandSession.getMarket();
            com.caltanor.core.CaltanorCoreConfig config = com.caltanor.core.ConfigSingleton.loader.getInstance().config;
            int marketId = current != null && current.getId() != null ? Integer.parseInt(current.getId())
                    : (config != null ? config.getMarketId() : 0);
            services.AppServices.INSTANCE.getApiService().getMarket(marketId, this);
            return kotlin.Unit.INSTANCE;
        }
        return new BrandInfoCallback(this.target, this.kind).invoke(result, error);
    }
}
