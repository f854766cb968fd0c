package app.crm2;

import app.crm.CrmProvider;
import app.crm.OffersSource;

import java.util.ArrayList;

import kotlin.jvm.functions.Function3;

/**
 * The Extrabom ("recibom") CRM provider. The tree names no offers endpoint for this company, so it
 * answers an empty offers list without an error; the club screen then shows no CRM offers.
 */
public final class CrmService implements CrmProvider {
    public static final CrmService INSTANCE = new CrmService();

    private CrmService() {
    }

    @Override
    public boolean isEnabled() {
        return OffersSource.DefaultImpls.isEnabled();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void fetchOffers(String id, Integer page, Function3 callback) {
        callback.invoke(new ArrayList<>(), null, null);
    }
}
