/*
 * Implements ProductApi's offer and CRM calls against the offers service. Each method builds a
 * Fuel Request with PhoneFormatter.buildRequest and registers it with RequestHandlersKt together
 * with a handler chain that wraps the caller's callback. The list endpoints use a
 * GsonReaderAdapter, so the body is deserialized before RetryResponseHandler passes it on.
 * registerCustomer is the only method here that sends a POST with a JSON body. It calls back
 * straight away, without a request, when a CRM source is already set or the stored customer has no
 * id.
 */
package app.api;

import app.api.callbacks.ResultDispatcher;
import app.api.callbacks.RequestBatchFunction;
import app.api.service.ProductApi;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import app.crm2.CustomerResultHandler;
import app.fuel.retry.PhoneFormatter;
import app.fuel.retry.RequestHandlersKt;
import app.fuel.retry.ResponseHandler;
import app.fuel.retry.RetryResponseHandler;
import kotlin.jvm.functions.Function0;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Method;
import app.impulse.CacheFillCallback;
import app.impulse.CrmOffersHelper;
import app.impulse.MixPagingCallback;
import kotlin.Pair;
import kotlin.Unit;
import app.listeners.BrandCrmCallback;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import com.caltanor.core.ConfigSingleton;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.model.Customer;
import java.util.Map;
import org.json.JSONObject;

public final class CaltanorCrmApiClient implements ProductApi {
    @Override
    public void fetchBrandCrm(int brandId, BrandCrmCallback callback) {
        // The brand id travels as the single query pair "brand_id"; the method and body arguments
        // are null.
        Request crmOppHomeRequest = PhoneFormatter.buildRequest("https://offers.shop.example/brand_crms/find_by_brand", null, null, CollectionsKt.listOf(new Pair("brand_id", Integer.valueOf(brandId))), 3);

        RequestHandlersKt.registerTransformedHandler(
                crmOppHomeRequest,
                new ResponseHandler(crmOppHomeRequest, new CustomerResultHandler(callback, 2))
        );
    }

    @Override
    public void fetchPersonalizedOffers(int marketId, int brandId, String source, int oppId, Integer numberOfOffers, CacheFillCallback callback) {
        // The query keys, not the parameter names, decide what the server gets: oppId is sent as
        // "page", source as "cpf", and the nullable numberOfOffers as "limit".
        Request mixesListRequest = PhoneFormatter.buildRequest(
                "https://offers.shop.example/club_offers/personalized",
                null,
                null,
                CollectionsKt.listOf(new Pair[]{new Pair("market_id", Integer.valueOf(marketId)), new Pair("brand_id", Integer.valueOf(brandId)), new Pair("cpf", source), new Pair("page", Integer.valueOf(oppId)), new Pair("limit", numberOfOffers)}),
                3
        );

        // The same adapter instance goes to both the route registration and the
        // RetryResponseHandler, so both read the body through one configuration.
        GsonReaderAdapter offsetReader = new GsonReaderAdapter(new Gson(), 0);

        RequestHandlersKt.registerDeserializedRouteHandler(mixesListRequest, offsetReader, new RetryResponseHandler(mixesListRequest, offsetReader, new RequestBatchFunction(callback, 3)));
    }

    @Override
    public void fetchGeneralOffers(int offerId, int brandId, Integer numberOfOffers, MixPagingCallback producer) {
        // offerId is sent as "market_id" and brandId as "page". A call with (3, 2, 20) queries
        // market_id=3, page=2, limit=20.
        final Request request = PhoneFormatter.buildRequest(
                "https://offers.shop.example/club_offers/general",
                null,
                null,
                CollectionsKt.listOf(new Pair[]{new Pair("market_id", offerId), new Pair("page", brandId), new Pair("limit", numberOfOffers)}),
                3
        );

        GsonReaderAdapter chatRequestBody = new GsonReaderAdapter(new Gson(), 1);

        RequestHandlersKt.registerDeserializedRouteHandler(
                request,
                chatRequestBody,
                new RetryResponseHandler(request, chatRequestBody, new ResultDispatcher(producer, 0))
        );
    }

    /**
     * Calls the callback on every exit. The two early returns call it directly, and on the request
     * path both the success handler and the failure handler call it, so callers can chain on it
     * whatever the outcome.
     */
    @Override
    public void registerCustomer(Function0<Unit> callback) {
        final String source = CrmOffersHelper.currentSource;
        // CustomerRegistrationCallback sets currentSource after a successful registration, so a
        // non-empty value here skips re-registering.
        if (source != null && source.length() > 0) {
            if (callback != null) callback.invoke();
            return;
        }

        final Customer customer = Customer.Companion.loadFromStorage();

        // A customer without an id cannot be registered; the flow still continues through the
        // callback.
        if (customer.getId() == null) {
            if (callback != null) { callback.invoke(); }
            return;
        }

        final CaltanorCoreConfig readConfig = ConfigSingleton.loader.getInstance().config;
        // Throws NullPointerException when the core config has not been loaded, before any request
        // is built.
        Intrinsics.checkNotNull(readConfig);
        // Brand id 7 and customer id 42 give the body {"brand_id":7,"id":42}. JSONObject does not
        // promise key order.
        final Map<String, Integer> readBrandIdMap = MapsKt.mapOf(new Pair<String, Integer>("brand_id", readConfig.getBrandId()), new Pair<>("id", customer.getId()));
        final String payloadString = new JSONObject(readBrandIdMap).toString();
        final Request postRequest = PhoneFormatter.buildRequest("https://offers.shop.example/brand_crms/register_customer", Method.POST, payloadString, null, 4);

        // The success branch of this handler stores the CRM login state; the failure branch only
        // runs the callback.
        RequestHandlersKt.registerTransformedHandler(postRequest, new ResponseHandler(postRequest, new RegisterCustomerResponseHandler(customer, callback)));
    }
}
