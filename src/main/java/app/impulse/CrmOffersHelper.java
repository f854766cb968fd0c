/*
 * Loads club offers for the current brand, either from the brand's CRM provider or from the app's
 * own API, and reports them through one four-slot callback (offers, mixes, page, error message).
 * The provider is chosen from the brand session's CRM company, and loadOffers calls
 * resolveCrmService again at each decision point. When the provider is enabled, its offers are
 * also indexed by barcode in the shared offersByBarcode map. When the provider is not enabled but
 * the caller forces the CRM path, the provider's page is fetched first and mixes are then
 * requested from the API. Otherwise mixes come straight from the API.
 */
package app.impulse;

import api.ApiService;
import app.crm.CrmProvider;
import app.crm.OffersPage;
import app.crm2.CrmSalesService;
import app.crm2.CrmService;
import app.crm2.CrmSessionService;
import app.crm2.CustomerApiClient;
import app.crm2.PromotionApiClient;
import services.AppServices;
import com.caltanor.core.enums.CRMCompany;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.products.model.Mix;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class CrmOffersHelper {
    /**
     * Source string from the latest loadOffers call. It is written on every call before any
     * branching and is not read in this class.
     */
    public static String currentSource;
    /**
     * Shared index of offers keyed by barcode. It is replaced wholesale, not merged, each time an
     * enabled CRM returns offers, and its iteration order follows the offer list.
     */
    public static Map<String, OfferCRM> offersByBarcode = new LinkedHashMap<>();

    /**
     * Maps the brand session's CRM company to its provider singleton. Returns null when there is
     * no CRM module, no company, or a company not handled by the switch.
     */
    public static CrmProvider resolveCrmService() {
        CRMModule crmModule = BrandSession.getCrmModule();
        CRMCompany company = crmModule != null ? crmModule.getCompany() : null;
        if (company != null) {
            switch (company) {
                case MERCAFACIL:
                    return CrmSalesService.INSTANCE;
                case PROPZ:
                    return PromotionApiClient.INSTANCE;
                case IZIO:
                    return CustomerApiClient.INSTANCE;
                case ZOOMBOX:
                    return CrmSessionService.INSTANCE;
                case EXTRABOM:
                    return CrmService.INSTANCE;
            }
        }
        return null;
    }

    /**
     * str is the source passed to the provider, z9 forces the CRM path even when the provider is
     * disabled, and num is the requested page, which may be null. errorHandler gets (offers,
     * mixes, page, errorMessage) with only the slots for that path filled.
     */
    public static void loadOffers(String str, boolean z9, Integer num, Function4<List<OfferCRM>, List<Mix>, OffersPage, String, Unit> errorHandler) {
        CrmProvider resolveCrmService;
        Function3 function3;
        currentSource = str;
        CrmProvider resolveCrmService2 = resolveCrmService();
        // The CRM path runs when a provider exists and is enabled, or when z9 is true. If z9 is
        // true and there is no provider, the null checks below return without ever calling
        // errorHandler.
        if ((resolveCrmService2 != null && resolveCrmService2.isEnabled()) || z9) {
            CrmProvider resolveCrmService3 = resolveCrmService();
            if (resolveCrmService3 != null && resolveCrmService3.isEnabled()) {
                resolveCrmService = resolveCrmService();
                if (resolveCrmService == null) {
                    return;
                }
                // Stores the returned offers by barcode before passing them on
                final class OffersCallback extends Lambda implements Function3 {
                    OffersCallback() {
                        super(3);
                    }

                    @Override
                    public final Object invoke(Object p0, Object p1, Object p2) {
                        List offers = (List) p0;
                        OffersPage page = (OffersPage) p1;
                        String errorMessage = (String) p2;
                        // An error or a null offer list is reported with every data slot null and
                        // the message passed through. offersByBarcode is left unchanged in that
                        // case.
                        if (errorMessage != null || offers == null) {
                            errorHandler.invoke(null, null, null, errorMessage);
                        } else {
                            Map<String, OfferCRM> map = CrmOffersHelper.offersByBarcode;
                            ArrayList arrayList = new ArrayList();
                            // Offers without a barcode are left out of the index, so the map can
                            // hold fewer entries than the list handed on.
                            for (Object obj : offers) {
                                if (((OfferCRM) obj).getBarcode() != null) {
                                    arrayList.add(obj);
                                }
                            }
                            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                            Iterator it = arrayList.iterator();
                            while (it.hasNext()) {
                                OfferCRM offerCRM = (OfferCRM) it.next();
                                String barcode = offerCRM.getBarcode();
                                if (barcode == null) {
                                    barcode = "";
                                }
                                arrayList2.add(new Pair(barcode, offerCRM));
                            }
                            // A repeated barcode keeps only the later offer: offers A and B that
                            // share one barcode leave just B under it.
                            CrmOffersHelper.offersByBarcode = MapsKt.toMutableMap(MapsKt.toMap(arrayList2));
                            // The full list goes to the handler together with the page, including
                            // offers that had no barcode.
                            errorHandler.invoke(offers, null, page, null);
                        }
                        return S9.q_2.a;
                    }
                }
                function3 = new OffersCallback();
            } else {
                resolveCrmService = resolveCrmService();
                if (resolveCrmService == null) {
                    return;
                }
                final Integer num2 = num;
                // Fetches the mixes once the CRM returned a page
                final class PageCallback extends Lambda implements Function3 {
                    PageCallback() {
                        super(3);
                    }

                    @Override
                    public final Object invoke(Object p0, Object p1, Object p2) {
                        List offers = (List) p0;
                        OffersPage page = (OffersPage) p1;
                        String errorMessage = (String) p2;
                        // Without a page there is nothing to pass along with the mixes, so this
                        // case is reported like an error.
                        if (errorMessage != null || page == null) {
                            errorHandler.invoke(null, null, null, errorMessage);
                        } else {
                            Brand brand = BrandSession.getBrand();
                            Integer mainMarketId = brand != null ? brand.getMainMarketId() : null;
                            // The page defaults to 1 when num is null. The market id defaults to 0
                            // when the brand or its main market is missing. The result comes back
                            // through MixesCallback, which also carries the CRM page.
                            AppServices.INSTANCE.getApiService().getClubOffers(num2 != null ? num2.intValue() : 1, new MixesCallback(errorHandler, page, errorMessage), String.valueOf(mainMarketId != null ? mainMarketId.intValue() : 0));
                        }
                        return S9.q_2.a;
                    }
                }
                function3 = new PageCallback();
            }
            // Both branches end here; the chosen callback runs when the provider finishes.
            resolveCrmService.fetchOffers(str, num, function3);
        } else {
            Integer intValue;
            CRMModule crmModule = BrandSession.getCrmModule();
            // For PROPZ brands the API page is one past the requested page, so num 2 requests page
            // 3. A null num falls through to the default of 1 below.
            if ((crmModule != null ? crmModule.getCompany() : null) == CRMCompany.PROPZ && num != null) {
                intValue = Integer.valueOf(num.intValue() + 1);
            } else {
                intValue = num;
            }
            Brand brand = BrandSession.getBrand();
            int intValue2 = 1;
            Integer mainMarketId = brand != null ? brand.getMainMarketId() : null;
            ApiService apiService = AppServices.INSTANCE.getApiService();
            if (intValue != null) {
                intValue2 = intValue.intValue();
            }
            // The market id is sent as a string, which is "0" when it is unknown.
            String valueOf = String.valueOf(mainMarketId != null ? mainMarketId.intValue() : 0);
            final class MixesResultCallback extends Lambda implements Function2 {
                MixesResultCallback() {
                    super(2);
                }

                @Override
                public final Object invoke(Object p0, Object p1) {
                    List mixes = (List) p0;
                    String errorMessage = (String) p1;
                    ha.k_2.f(mixes, "mixes");
                    // On this path only the mixes and error slots are filled; offers and page stay
                    // null.
                    errorHandler.invoke(null, mixes, null, errorMessage);
                    return S9.q_2.a;
                }
            }
            apiService.getClubOffers(intValue2, new MixesResultCallback(), valueOf);
        }
    }
}
