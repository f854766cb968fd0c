/*
 * CRM provider backed by the retail promotions API. searchOffers starts a chain: a personalized
 * user-promotions request goes through ProductListHandler into MassivePromotionsFetcher, then the
 * massive promotions request, then SkuPromotionFetcher, then fetchProductDetails, and finally
 * OfferMergeCallback, which answers the caller. fetchLoyaltyState posts a customer lookup whose
 * result is parsed by CustomerParser. Every request takes the base URL, token and secret from the
 * current session CRM module, and uses empty strings when they are missing.
 */
package app.crm2;

import app.fuel.retry.PhoneFormatter;
import app.fuel.retry.RequestHandlersKt;
import app.impulse.BrandSession;
import app.ui.ViewHelpers;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.CustomerCRMPropz;
import com.caltanor.core.model.crm.OfferCRM;
import crm.CrmCustomer;
import app.crm.CrmProvider;
import app.checkout.ProductListHandler;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import com.github.kittinunf.fuel.core.Method;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class PromotionApiClient implements CrmProvider {
    /**
     * Shared singleton; the class declares no fields.
     */
    public static final PromotionApiClient INSTANCE = new PromotionApiClient();

    @Override
    public final boolean isEnabled() {
        // Enablement is decided by the OffersSource default implementation.
        return app.crm.OffersSource.DefaultImpls.isEnabled();
    }

    public static final void fetchProductDetails(String str, Function2 function2) {
        CRMModule baseModule = BrandSession.getCrmModule();
        String baseURL = baseModule != null ? baseModule.getBaseURL() : null;
        if (baseURL == null) {
            baseURL = "";
        }
        String url = baseURL.concat("/retail/skus");
        // str is one comma-joined list of SKU ids sent as a single "skuId" parameter; it is empty
        // when there are no promotions.
        List queryString = CollectionsKt.listOf(new Pair<>("skuId", str));
        CRMModule crmModule = BrandSession.getCrmModule();
        String token = crmModule != null ? crmModule.getToken() : null;
        if (token == null) {
            token = "";
        }
        CRMModule crmModule2 = BrandSession.getCrmModule();
        String secret = crmModule2 != null ? crmModule2.getSecret() : null;
        String password = secret != null ? secret : "";
        // ResultHandlerLambda variant 0 delivers the details to function2.
        RequestHandlersKt.registerTransformedHandler(PhoneFormatter.createRequest(url, token, password, null, null, queryString, 12), new ResultHandlerLambda(function2, 0));
    }

    /**
     * clientCPF must be non-null. The body is {"customerId": clientCPF}, plus "mobilePhone" when a
     * phone number is given.
     */
    public static void fetchLoyaltyState(String clientCPF, String str, Function2 function2) {
        Intrinsics.checkNotNullParameter(clientCPF, "clientCPF");
        CRMModule crmModule = BrandSession.getCrmModule();
        String baseURL = crmModule != null ? crmModule.getBaseURL() : null;
        if (baseURL == null) {
            baseURL = "";
        }
        String url = baseURL.concat("/retail/pos/loyalty-program-state/v1");
        Map map = MapsKt.mutableMapOf(new Pair<>("customerId", clientCPF));
        // A null or empty phone omits the key instead of sending an empty value.
        if (str != null && str.length() > 0) {
            // Prefix the phone number with the Brazilian country code when missing
            String value = !StringsKt.contains(str, "+55", false) ? "+55".concat(str) : str;
            // For example, "11999990000" becomes "+5511999990000". The check looks anywhere in the
            // string, so "0+5511…" is left unchanged.
            map.put("mobilePhone", value);
        }
        CRMModule crmModule1 = BrandSession.getCrmModule();
        String token = crmModule1 != null ? crmModule1.getToken() : null;
        if (token == null) {
            token = "";
        }
        CRMModule crmModule2 = BrandSession.getCrmModule();
        String secret = crmModule2 != null ? crmModule2.getSecret() : null;
        String password = secret != null ? secret : "";
        // The mutable map is copied with toMap before JSONObject serializes it.
        String body = new JSONObject(MapsKt.toMap(map)).toString();
        final class LoyaltyStateHandler extends Lambda implements Function3 {
            public LoyaltyStateHandler() {
                super(3);
            }

            @Override
            public final Object invoke(Object obj, Object obj2, Object obj3) {
                Request request = (Request) obj;
                Response response = (Response) obj2;
                Result result = (Result) obj3;
                Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(result, "result");
                Function2<CustomerCRMPropz, String, Unit> callback = function2;
                // Here success is attached before failure. If CustomerParser throws, the exception
                // propagates and the callback is not called.
                ViewHelpers.ifSuccess(result, new CustomerParser(callback));
                ViewHelpers.ifFailure(result, new CustomerCRMErrorCallback(callback));
                return Unit.INSTANCE;
            }
        }
        // The body is sent with POST and no query parameters.
        RequestHandlersKt.registerTransformedHandler(PhoneFormatter.createRequest(url, token, password, body, Method.POST, null, 16), new LoyaltyStateHandler());
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void fetchOffers(String id, Integer page, Function3 callback) {
        // The page is forwarded and used as the paging offset for both promotion requests.
        searchOffers(id, page, callback);
    }

    @Override
    public final void searchOffers(String str, Integer num,
            Function3<? super List<OfferCRM>, ? super CrmCustomer, ? super String, Unit> callback) {
        // Built first so that the second stage keeps the same page and callback.
        MassivePromotionsFetcher massivePromotionsFetcher = new MassivePromotionsFetcher(num, callback);
        String resolved = str == null ? "" : str;
        // The offset is page times 200; for example, page 1 gives offset 200, and the massive
        // request uses the same offset.
        int intValue = num != null ? num.intValue() : 0;
        MassivePromotionsFetcher fetcher = massivePromotionsFetcher;
        ProductListHandler productListHandler = new ProductListHandler(fetcher, 1);
        CRMModule crmModule = BrandSession.getCrmModule();
        String base = crmModule != null ? crmModule.getBaseURL() : null;
        if (base == null) {
            base = "";
        }
        // A null id produces a path ending in "/retail/user-promotions/".
        String url = base + "/retail/user-promotions/" + resolved;
        Pair[] pairArr = new Pair[4];
        pairArr[0] = new Pair("limit", 200);
        pairArr[1] = new Pair("offset", Integer.valueOf(intValue * 200));
        pairArr[2] = new Pair("promotionType", "personalized");
        pairArr[3] = new Pair("valid", Boolean.TRUE);
        List queryString = CollectionsKt.listOf(pairArr);
        CRMModule crmModule1 = BrandSession.getCrmModule();
        String token = crmModule1 != null ? crmModule1.getToken() : null;
        if (token == null) {
            token = "";
        }
        CRMModule crmModule2 = BrandSession.getCrmModule();
        String secret = crmModule2 != null ? crmModule2.getSecret() : null;
        String password = secret != null ? secret : "";
        // CustomerResultHandler variant 0 feeds the response to ProductListHandler, which invokes
        // the fetcher.
        RequestHandlersKt.registerTransformedHandler(PhoneFormatter.createRequest(url, token, password, null, null, queryString, 12), new CustomerResultHandler(productListHandler, 0));
    }
}
