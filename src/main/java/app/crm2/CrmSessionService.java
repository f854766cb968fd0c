package app.crm2;

import app.crm.OffersPage;
import app.crm.OffersSource;
import app.impulse.PreferencesStore;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.crm.OfferCRM;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Offers source that never loads offers; it only supplies a page object.
 */
public final class CrmSessionService implements OffersSource {
    public static final CrmSessionService instance;
    /** The name CrmOffersHelper reads. */
    public static final CrmSessionService INSTANCE;
    public static final PreferencesStore storage;

    static {
        CrmSessionService crmSessionService = new CrmSessionService();
        instance = crmSessionService;
        INSTANCE = crmSessionService;
        // Preferences are fetched once at class initialisation, so CoreApplication must be ready
        // before this class is first used.
        storage = CoreApplication.Companion.getPreferences();
    }

    @Override
    public boolean isEnabled() {
        return OffersSource.DefaultImpls.isEnabled();
    }

    @Override
    public void load(String brazeId, Integer page, Function3<? super List<OfferCRM>, ? super OffersPage, ? super String, Unit> callback) {
        storage.getString("CRM_USER_NAME");
        storage.getBoolean("IS_CRM_LOGGED");
        // Offers and error are both null, and each call supplies a new MixClickListener as the
        // page.
        // (the page is the club customer, its stored login and name: CrmOffersHelper then loads the
        // club offers of the API)
        callback.invoke(null, new com.caltanor.core.model.crm.CustomerCRMMercafacil(storage.getBoolean("IS_CRM_LOGGED"),
                storage.getString("CRM_USER_NAME"), null, null), null);
    }
}
