/*
 * Receives recommendation data for the product-detail screen: two product lists, a list of URLs
 * and an error string. With no error, each URL is requested with a device-id header and its reply
 * is ignored, and both lists are stored on the activity. loadRecommendations runs in every case,
 * so after an error it works with whatever lists the activity already held.
 */
package app.listeners;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.ProductDetailActivity;

import app.storage.LocalStorage;
import dispatch.ResponseHandlers;
import com.github.kittinunf.fuel.core.Request;
import app.impulse.PreferencesStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import requests.Requests;

import java.util.List;

public final class ProductDetailLoadCallback extends Lambda implements Function4 {
    public final ProductDetailActivity activity;

    public ProductDetailLoadCallback(ProductDetailActivity productDetailActivity) {
        super(4);
        this.activity = productDetailActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        List recoList = (List) obj;
        List impulseList = (List) obj2;
        List recommendationsUrls = (List) obj3;
        String p3 = (String) obj4;
        ProductDetailActivity activity = this.activity;
        if (p3 == null) {
            if (recommendationsUrls != null) {
                // Each recommendation URL is requested with the device id as "x-user-id"
                for (String url : (List<String>) recommendationsUrls) {
                    Request request = Requests.createRequest(url);
                    String capturedUid = CoreApplication.uniqueID;
                    String headerValue = "";
                    // When no id is cached, generateUniqueId creates one and stores it in
                    // CoreApplication.uniqueID. If that returns null or empty, the current
                    // uniqueID, or an empty string, is written to preferences under the same key.
                    if (capturedUid == null) {
                        String generatedUid = UniqueIdTabListener.generateUniqueId("UNIQUE_DEVICE_ID");
                        if (generatedUid == null || generatedUid.length() == 0) {
                            PreferencesStore preferences = LocalStorage.getPreferences();
                            String storedUid = CoreApplication.uniqueID;
                            if (storedUid == null) {
                                storedUid = "";
                            }
                            preferences.putString2("UNIQUE_DEVICE_ID", storedUid);
                        }
                    }
                    // The id is read again after generation and falls back to an empty string, so
                    // the request is sent even when there is no id.
                    String capturedUid2 = CoreApplication.uniqueID;
                    if (capturedUid2 != null) {
                        headerValue = capturedUid2;
                    }
                    ResponseHandlers.registerRawHandler(request.header("x-user-id", headerValue), NoOpTriCallbackOne.INSTANCE);
                }
            }
            // Both lists are stored even when null. A null URL list only skips the requests.
            activity.cartRecommendations = recoList;
            activity.impulseRecommendations = impulseList;
        }
        activity.loadRecommendations();
        return Unit.INSTANCE;
    }
}
