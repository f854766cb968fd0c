package app.crm;

import app.impulse.BrandSession;

import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.OfferCRM;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A provider that loads a page of offers for an id (Mercafacil sales, Zoombox session).
 */
public interface OffersSource extends CrmProvider {
    void load(String id, Integer page,
            Function3<? super List<OfferCRM>, ? super OffersPage, ? super String, Unit> callback);

    @Override
    @SuppressWarnings("unchecked")
    default void fetchOffers(String id, Integer page, Function3 callback) {
        load(id, page, callback);
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** Offers are on when the brand's CRM module says it provides them. */
        public static boolean isEnabled() {
            CRMModule crmModule = BrandSession.getCrmModule();
            return crmModule != null && Boolean.TRUE.equals(crmModule.getProvidesOffers());
        }
    }
}
