/*
 * Second stage of the promotion offer search. It receives the personalized offers (or an error) as
 * (list, error) and keeps them in a fresh list. It then requests one page of massive promotions
 * and hands that list and the response handling to SkuPromotionFetcher, which continues the chain.
 */
package app.crm2;

import app.fuel.retry.PhoneFormatter;
import app.fuel.retry.RequestHandlersKt;
import app.impulse.BrandSession;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.OfferCRM;
import crm.CrmCustomer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class MassivePromotionsFetcher extends Lambda implements Function2 {
    /**
     * Zero-based page index shared with the first request; null counts as 0.
     */
    public final Integer page;
    public final Function3<List<OfferCRM>, CrmCustomer, String, Unit> callback;

    public MassivePromotionsFetcher(Integer page,
            Function3<? super List<OfferCRM>, ? super CrmCustomer, ? super String, Unit> callback) {
        super(2);
        this.page = page;
        this.callback = (Function3<List<OfferCRM>, CrmCustomer, String, Unit>) (Function3) callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        String str = (String) obj2;
        ArrayList result = new ArrayList();
        // On an error, or with a null or empty list, nothing is kept, and the massive request is
        // still sent.
        if (str == null && list != null) {
            Collection offers = list;
            if (!offers.isEmpty()) {
                result.addAll(offers);
            }
        }
        Integer page = this.page;
        int intValue = page != null ? page.intValue() : 0;
        // The result list is passed by reference; later stages append to this same instance.
        SkuPromotionFetcher fetcher = new SkuPromotionFetcher(this.callback, result);
        CRMModule baseModule = BrandSession.getCrmModule();
        String baseURL = baseModule != null ? baseModule.getBaseURL() : null;
        if (baseURL == null) {
            baseURL = "";
        }
        String url = baseURL.concat("/retail/promotions");
        Pair[] pairArr = new Pair[4];
        pairArr[0] = new Pair("limit", 200);
        // The offset is the page index times the page size of 200; for example, page 2 gives
        // offset 400.
        pairArr[1] = new Pair("offset", Integer.valueOf(intValue * 200));
        pairArr[2] = new Pair("promotionType", "massive");
        pairArr[3] = new Pair("valid", Boolean.TRUE);
        List queryString = CollectionsKt.listOf(pairArr);
        CRMModule crmModule = BrandSession.getCrmModule();
        String token = crmModule != null ? crmModule.getToken() : null;
        // A missing token or secret is sent as an empty string.
        if (token == null) {
            token = "";
        }
        CRMModule crmModule2 = BrandSession.getCrmModule();
        String secret = crmModule2 != null ? crmModule2.getSecret() : null;
        String password = secret != null ? secret : "";
        // The response is routed through JsonHandler variant 0 into the fetcher.
        RequestHandlersKt.registerTransformedHandler(PhoneFormatter.createRequest(url, token, password, null, null, queryString, 12), new JsonHandler(fetcher, 0));
        return Unit.INSTANCE;
    }
}
