/*
 * Handles drag-and-drop onto a product target. On a drop it parses the dragged product from the
 * first clip item, and if the selected category id is -5 or 0 it searches the matching
 * MixRepository list for that product and hands the recommendation's tracking and plain URLs to
 * registerRawHandler. The product is then added to the owner's cart and an add-to-cart analytics
 * event is logged. Every drag action with a case returns true, while other actions return false.
 */
package app.catalog.ui;

import app.impulse.MixRepository;
import app.impulse.PreferencesStore;

import app.listeners.UniqueIdTabListener;

import android.content.ClipData;
import android.view.DragEvent;
import android.view.View;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.impulse.ImpulseRecommendation;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Product;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import app.fuel.retry.RequestHandlersKt;
import app.crm2.AnalyticsEvents;
import app.storage.LocalStorage;
import app.json.JsonUtils;
import com.github.kittinunf.fuel.core.Request;

public final class ProductDropListener implements View.OnDragListener {
    /**
     * Fragment that owns the cart, the selected-category state and the activity used for
     * analytics.
     */
    public final ProductFragmentBase owner;

    public ProductDropListener(ProductFragmentBase owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onDrag(View view, DragEvent event) {
        ProductFragmentBase owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Action codes follow DragEvent: 1 started, 2 location, 3 drop, 4 ended, 5 entered, 6
        // exited.
        int action = event.getAction();
        boolean handled = false;
        switch (action) {
            case 3:
                {
                    // A product was dropped: report it for recommendation categories, add it to the cart,
                    // then fall through so the event counts as handled.
                    ClipData.Item itemAt = event.getClipData().getItemAt(0);
                    // The drag must carry the product as JSON text in the first clip item; an
                    // empty clip or null text throws here.
                    Intrinsics.checkNotNullExpressionValue(itemAt, "getItemAt(...)");
                    CharSequence text = itemAt.getText();
                    Product.Companion companion = Product.Companion;
                    String json = text.toString();
                    companion.getClass();
                    Intrinsics.checkNotNullParameter(json, "jsonObject");
                    // A new Gson instance parses the text into Product, and a null parse result
                    // fails the check that follows.
                    Object parsed = new com.google.gson.GsonBuilder().create().fromJson(json, Product.class);
                    Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
                    Product product = (Product) parsed;
                    // The selected category decides which recommendation list, if any, is
                    // searched; with no selection both branches are skipped and the product is
                    // only added to the cart.
                    Category category = (Category) owner.getCartViewModel().getSelectedCategory().getValue();
                    String empty = "";
                    Object matched = null;
                    if (category != null && category.getId() == -5) {
                        // Linear search for the first recent mix whose product id, parsed from a
                        // string, equals the dropped product's id; candidate is left null when
                        // none matches.
                        Iterator iterator = MixRepository.recentMixes.iterator();
                        Object candidate;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (Integer.parseInt(((ImpulseRecommendation) candidate).getProductId()) != product.getProductId());
                        ImpulseRecommendation recommendation = (ImpulseRecommendation) candidate;
                        if (recommendation != null) {
                            String trackingUrl = recommendation.getTrackingUrl();
                            if (trackingUrl != null) {
                                Request request = JsonUtils.createRequest(trackingUrl);
                                CoreApplication.Companion.getClass();
                                // When no unique id is held yet, one is looked up under
                                // UNIQUE_DEVICE_ID, and if that lookup is empty the current id, or
                                // an empty string when it is null, is written to preferences.
                                if (CoreApplication.uniqueID == null) {
                                    String storedId = UniqueIdTabListener.generateUniqueId("UNIQUE_DEVICE_ID");
                                    if (storedId == null || storedId.length() == 0) {
                                        PreferencesStore prefs = LocalStorage.getPreferences();
                                        String currentId = CoreApplication.uniqueID;
                                        prefs.putString("UNIQUE_DEVICE_ID", currentId == null ? "" : currentId);
                                    }
                                }
                                String userId = CoreApplication.uniqueID;
                                // The tracking request carries the device id in the x-user-id
                                // header, sending an empty string when the id is still null.
                                Request requestWithUserId = request.header("x-user-id", userId == null ? "" : userId);
                                if (requestWithUserId != null) {
                                    // The request is passed to registerRawHandler with a callback
                                    // that ignores request, response and result.
                                    RequestHandlersKt.registerRawHandler(requestWithUserId, NoOpTripleLambda5.INSTANCE);
                                }
                            }
                        }
                        if (recommendation != null) {
                            String url = recommendation.getUrl();
                            if (url != null) {
                                // The recommendation's plain URL, when present, is handed over
                                // separately from the tracking URL and without the x-user-id
                                // header.
                                RequestHandlersKt.registerRawHandler(JsonUtils.createRequest(url), NoOpTripleLambda6.INSTANCE);
                            }
                        }
                    }
                    // Same flow as the -5 branch but searching MixRepository.historyMixes; matched
                    // holds the first hit or stays null.
                    if (category != null && category.getId() == 0) {
                        for (Object candidate : MixRepository.historyMixes) {
                            Object element;
                            Object copy = element = candidate;
                            if (Integer.parseInt(((ImpulseRecommendation) element).getProductId()) == product.getProductId()) {
                                matched = copy;
                                break;
                            }
                        }
                        ImpulseRecommendation recommendation = (ImpulseRecommendation) matched;
                        if (recommendation != null) {
                            String trackingUrl = recommendation.getTrackingUrl();
                            if (trackingUrl != null) {
                                Request request = JsonUtils.createRequest(trackingUrl);
                                CoreApplication.Companion.getClass();
                                if (CoreApplication.uniqueID == null) {
                                    String storedId = UniqueIdTabListener.generateUniqueId("UNIQUE_DEVICE_ID");
                                    if (storedId == null || storedId.length() == 0) {
                                        PreferencesStore prefs = LocalStorage.getPreferences();
                                        String currentId = CoreApplication.uniqueID;
                                        prefs.putString("UNIQUE_DEVICE_ID", currentId == null ? "" : currentId);
                                    }
                                }
                                String userId = CoreApplication.uniqueID;
                                Request requestWithUserId = request.header("x-user-id", userId != null ? userId : empty);
                                if (requestWithUserId != null) {
                                    RequestHandlersKt.registerRawHandler(requestWithUserId, NoOpTripleLambda7.INSTANCE);
                                }
                            }
                        }
                        if (recommendation != null) {
                            String url = recommendation.getUrl();
                            if (url != null) {
                                RequestHandlersKt.registerRawHandler(JsonUtils.createRequest(url), IgnoreParamsFunction.INSTANCE);
                            }
                        }
                    }
                    // The cart add and the analytics call run for every dropped product, whether
                    // or not a recommendation matched.
                    owner.addToCart(product);
                    String appsFlyerDevKey = AnalyticsEvents.appsFlyerDevKey;
                    AnalyticsEvents.logAddToCart(owner.requireActivity(), product);
                    // Redraws the drop target after the cart changes.
                    view.invalidate();
                }
            // Returning true for ACTION_DRAG_STARTED is what keeps this view receiving later drag
            // events, including the drop itself.
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
                handled = true;
                break;
            default:
                break;
        }
        return handled;
    }
}
