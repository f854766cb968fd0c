package app.api.service;

import app.impulse.CacheFillCallback;
import app.impulse.MixPagingCallback;
import app.listeners.BrandCrmCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The CRM offers API (OFFERS host), implemented by app.api.CaltanorCrmApiClient. Results reach the
 * callback passed in.
 */
public interface ProductApi {
    void fetchBrandCrm(int brandId, BrandCrmCallback callback);

    void fetchPersonalizedOffers(int marketId, int brandId, String source, int oppId, Integer numberOfOffers,
            CacheFillCallback callback);

    void fetchGeneralOffers(int offerId, int brandId, Integer numberOfOffers, MixPagingCallback producer);

    void registerCustomer(Function0<Unit> callback);
}
