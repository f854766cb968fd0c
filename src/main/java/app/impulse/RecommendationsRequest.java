/*
 * Requests product-page recommendations for one product id and delivers them through a
 * caller-supplied four-argument callback. buildRecommendationParams gathers query parameters from
 * the current brand, market, device id, stored customer and core config, and drops any whose value
 * is null. requestRecommendations puts name=product first, adds gzip and x-user-id headers and
 * registers RecommendationsResponseCallback on the request. That callback sends the result down
 * two paths that end at the same Function4: MiddleAndTopRecommendationsHandler parses a successful
 * body, and RecommendationsErrorHandler turns a failure into four nulls. The core config must be
 * loaded before parameters are built, since a missing config throws.
 */
package app.impulse;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.fuel.core.Method;
import app.fuel.retry.PhoneFormatter;
import app.fuel.retry.RequestHandlersKt;
import app.listeners.UniqueIdTabListener;
import app.storage.LocalStorage;
import app.ui.ViewHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import text.StringUtils;
import kotlin.collections.CollectionsKt;

import com.caltanor.core.ConfigSingleton;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.brand.Brand;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class RecommendationsRequest {
    public static ArrayList buildRecommendationParams()
    {
        Pair[] pairs;

        String str;
        Brand brand = BrandSession.getBrand();
        String str2 = "";
        // Credentials and salesChannel fall back to the empty string, so the null filter below
        // always keeps those pairs.
        if (brand == null || (str = brand.getImpulseApiKey()) == null) {
            str = str2;
        }
        Brand brand2 = BrandSession.getBrand();
        String impulseSecretKey = str2;
        if(brand2 != null) {
            impulseSecretKey = brand2.getImpulseSecretKey();
            if(impulseSecretKey == null) {
                impulseSecretKey = str2;
            }
        }
        Market market = BrandSession.getMarket();
        String marketId;
        marketId = str2;
        if(market != null) {
            marketId = market.getId();
            if(marketId == null) {
                marketId = str2;
            }
        }

        Customer customer = Customer.Companion.loadFromStorage();
        Pair pair1 = new Pair<>("apiKey", str);
        Pair pair2 = new Pair<>("secretKey", impulseSecretKey);

        // Store the current device id when none has been saved yet
        if (CoreApplication.uniqueID == null) {
            String uniqueId =
                    UniqueIdTabListener.generateUniqueId("UNIQUE_DEVICE_ID");
            if (uniqueId == null || uniqueId.length() == 0) {
                PreferencesStore preferencesStore =
                        LocalStorage.getInstance();
                String currentId = CoreApplication.uniqueID;
                preferencesStore.putString("UNIQUE_DEVICE_ID", currentId == null ? "" : currentId);
            }
        }

        Pair pair3 = new Pair<>(
                "deviceId", CoreApplication.uniqueID != null ? CoreApplication.uniqueID : str2 );
        Pair pair4 = new Pair<>("source", "app");

        ConfigSingleton.ConfigLoader loader = ConfigSingleton.loader;
        CaltanorCoreConfig config = loader.getInstance().config;
        // Throws if the config singleton holds no config yet; in that case no request is built or
        // sent.
        Intrinsics.checkNotNull(config);
        Pair homologationPair = new Pair<>("homologation", config.getTestMode());
        // The config is read a second time, and dummy takes the same getTestMode value as
        // homologation.
        CaltanorCoreConfig dummyConfig = loader.getInstance().config;
        Intrinsics.checkNotNull(dummyConfig);
        Pair dummyPair = new Pair<>("dummy", dummyConfig.getTestMode());
        Pair productFormatPair = new Pair<>("productFormat", "onlyIds");
        Pair salesChannelPair = new Pair<>("salesChannel", marketId);

        // userId is taken directly from the stored customer and may be null; the filter below
        // keeps the remaining pairs in this order.
        pairs = new Pair[] {pair1,
                pair2,
                pair3,
                pair4,
                homologationPair,
        dummyPair,
        productFormatPair,
        salesChannelPair,
        new Pair<>("userId", customer.getId())};

        List pairList = CollectionsKt.listOf(pairs);
        Iterable<Pair> iterableImpulseParams = pairList;
        // Drop parameters whose value is null
        ArrayList filteredParams = new ArrayList<>();
        // Pairs whose second value is null are left out rather than sent as null; a customer
        // without an id, for example, yields no userId parameter.
        for (Pair pair : iterableImpulseParams) {
            if (pair.getSecond() != null) {
                filteredParams.add(pair);
            }
        }
        return filteredParams;
    }

    public static void requestRecommendations(int i,
                                              Function4 errorHandler) {
        final ArrayList pairs;

        Method method = null;
        // The product id i is joined with the recommendations endpoint to form the request URL.
        String URL = StringUtils.concat(i,
                "https://recs.chaordicsystems.com/v0/pages/recommendations?productId=");
        pairs = CollectionsKt.arrayListOf(new Pair[]{new Pair<>(
                "name", "product")});
        // name=product stays first, followed by the filtered parameters in the order they were
        // built.
        pairs.addAll(RecommendationsRequest.buildRecommendationParams());

        Request request = PhoneFormatter.request(URL, method, pairs, 1);
        request = request.header("Accept-Encoding", "gzip");

        String str3 = "";

        // Store the current device id when none has been saved yet
        if (CoreApplication.uniqueID == null) {
            String uniqueId = UniqueIdTabListener.generateUniqueId("UNIQUE_DEVICE_ID");
            if(uniqueId == null || uniqueId.length() == 0) {
                PreferencesStore preferencesStore = LocalStorage.getInstance();
                String currentId = CoreApplication.uniqueID;
                preferencesStore.putString("UNIQUE_DEVICE_ID", currentId == null ? "" : currentId);
            }
        }
        // x-user-id carries the same device id used for deviceId, or the empty string when none is
        // set.
        String str2 = CoreApplication.uniqueID;

        RequestHandlersKt.registerTransformedHandler(
                request.header("x-user-id", str2 != null ? str2 : str3),
                new RecommendationsResponseCallback(errorHandler));
    }

    /**
     * Bridges the three-argument request completion to the caller's Function4, with one handler
     * for success and another for failure.
     */
    static final class RecommendationsResponseCallback extends Lambda implements Function3 {

        private final Function4 callback;

        RecommendationsResponseCallback(Function4 callback) {
            super(3);
            this.callback = callback;
        }

        @Override
        final public Object invoke(Object obj, Object obj1, Object obj2) {
            Request apiRequest = (Request) obj;
            Response apiHttpResponse = (Response) obj1;
            Result result = (Result) obj2;
            Intrinsics.checkNotNullParameter(apiRequest,
                    "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(apiHttpResponse,
                    "<anonymous parameter 1>");
            Intrinsics.checkNotNullParameter(result,
                    "result");

            Function4 errorHandler = this.callback;
            // The result goes to both hooks: the parsed lists come from the success handler and
            // four nulls from the failure handler, and each calls the same Function4.
            ViewHelpers.ifSuccess(
                result,
                new MiddleAndTopRecommendationsHandler(
                        errorHandler));
            ViewHelpers.ifFailure(
                result,
                new RecommendationsErrorHandler(
                        errorHandler));
            return Unit.INSTANCE;
        }
    }
}
