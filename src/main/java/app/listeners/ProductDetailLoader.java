/*
 * Callback run when product detail recommendations arrive: lists of mixes, products and unique
 * ids, plus an error string. On success it sends one request per unique id, each tagged with a
 * device id header and answered by the no-op handler. It then stores the mixes and the alternative
 * products on the activity. refreshContent is called last whatever the outcome, so after an error
 * the screen is redrawn with the recommendations it already had.
 */
package app.listeners;

import com.github.kittinunf.fuel.core.Request;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import app.fuel.retry.RequestHandlersKt;
import app.json.JsonUtils;
import app.impulse.PreferencesStore;
import app.storage.LocalStorage;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.ProductDetailActivityV2;

import java.util.List;

public final class ProductDetailLoader extends Lambda implements Function4 {
    public final ProductDetailActivityV2 productActivity;

    public ProductDetailLoader(ProductDetailActivityV2 activity) {
        super(4);
        productActivity = activity;
    }

    @Override
    public final Object invoke(Object mixesArg, Object productsArg, Object uniqueIdsArg, Object errorArg) {
        List mixes = (List) mixesArg;
        List products = (List) productsArg;
        List uniqueIds = (List) uniqueIdsArg;
        String error = (String) errorArg;
        ProductDetailActivityV2 productActivity = this.productActivity;
        // A non-null error skips both the requests and the data updates. A null uniqueIds list
        // skips only the requests.
        if (error == null) {
            if (uniqueIds != null) {
                for (String uniqueId : (List<String>) uniqueIds) {
                    Request request = JsonUtils.toApiRequest(uniqueId);
                    CoreApplication.Companion.getClass();
                    String uid = CoreApplication.uniqueID;
                    String deviceId = "";
                    // When the application has no device id yet, the stored one is looked up. If
                    // that comes back empty, the current CoreApplication.uniqueID is written under
                    // UNIQUE_DEVICE_ID, or "" when it is null.
                    if (uid == null) {
                        String stored = UniqueIdTabListener.generateUniqueId("UNIQUE_DEVICE_ID");
                        if (stored == null || stored.length() == 0) {
                            PreferencesStore prefs = LocalStorage.getPreferences();
                            String id = CoreApplication.uniqueID;
                            if (id == null) {
                                id = "";
                            }
                            prefs.putString("UNIQUE_DEVICE_ID", id);
                        }
                    }
                    // Read again here, so the header carries "" whenever CoreApplication.uniqueID
                    // is still null at this point.
                    String uniqueIdValue = CoreApplication.uniqueID;
                    if (uniqueIdValue != null) {
                        deviceId = uniqueIdValue;
                    }
                    RequestHandlersKt.registerRawHandler(request.header("x-user-id", deviceId), NoOpCallbackWithThreeArgs.INSTANCE);
                }
            }
            productActivity.recommendations = mixes;
            productActivity.setAlternativeRecommendations(products);
        }
        int initialIndex = ProductDetailActivityV2.INITIAL_INDEX;
        productActivity.refreshContent();
        return S9.q_2.a;
    }
}
