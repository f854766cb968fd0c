package app.crm;

import com.caltanor.core.model.crm.OfferCRM;

import java.util.List;

import crm.CrmCustomer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A CRM offers provider (Mercafacil, Propz, Izio, Zoombox, Extrabom), chosen by
 * CrmOffersHelper.resolveCrmService from the brand's CRM module. fetchOffers answers
 * (offers, page, error message) to the callback.
 */
public interface CrmProvider {
    boolean isEnabled();

    void fetchOffers(String id, Integer page, Function3 callback);

    /** The customer-based providers (Izio, Propz) search offers for a CPF. */
    default void searchOffers(String id, Integer page,
            Function3<? super List<OfferCRM>, ? super CrmCustomer, ? super String, Unit> callback) {
        fetchOffers(id, page, callback);
    }
}
