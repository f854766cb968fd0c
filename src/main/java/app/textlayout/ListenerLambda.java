/*
 * Dispatches a one-argument listener on the kind fixed at construction. Kind 1 refreshes
 * order-finalization totals when a discount changes. Kind 2 logs a product search to Firebase,
 * Facebook and AppsFlyer and then starts the search. Kind 3 sets phone validation on a
 * customer-info sheet input. Kind 5 calls a wrapped one-argument function with an empty list.
 * Every other kind throws UnsupportedOperationException, including kind 0, which TextStringNode
 * registers for its layout-result semantics action.
 */
package app.textlayout;



import app.crm2.AnalyticsEvents;


import com.caltanor.core.model.DiscountManager;
import com.caltanor.core.model.Market;
import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;
import com.caltanor.core.products.activities.ProductsSearchActivity;
import com.caltanor.core.products.model.Mix;

import forms.SheetInputLambda;

import java.util.List;
import java.util.Map;

import app.impulse.BrandSession;

import app.home.SearchViewModel;

import app.checkout2.CustomerInfoSheet;


// The kinds that R8 merged in from libraries (0: Compose TextStringSimpleNode semantics layout, 4: Compose
// focus-target search, 6: kotlin.text range substring) stand in ListenerLambdaLibraryPart.java, out of
// the build, with the original class header.
public final class ListenerLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object receiver;

    public ListenerLambda(Object receiver, int kind) {
        super(1);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        Object receiver = this.receiver;
        switch (kind) {
            case 1:
                {
                    // The discount manager is not read; the change only triggers a recompute.
                    DiscountManager discountManager = (DiscountManager) obj;
                    int code = OrderFinalizationActivity.requestCode;
                    ((OrderFinalizationActivity) receiver).refreshTotals();
                    return S9.q_2.a;
                }
            case 2:
                {
                    String query = (String) obj;
                    int flags = ProductsSearchActivity.NO_FLAGS;
                    ProductsSearchActivity productsSearchActivity = (ProductsSearchActivity) receiver;
                    // An empty query does nothing: no analytics, no state change and no search.
                    if (query.length() > 0) {
                        // Records that a search has already run on this screen.
                        productsSearchActivity.firstRun = false;
                        String devKey = AnalyticsEvents.appsFlyerDevKey;
                        Market market = BrandSession.getCurrentMarket();
                        String marketName;
                        // A missing market, or a market with no name, falls back to an empty
                        // string, so every event still carries the market key.
                        if (market == null || (marketName = market.getName()) == null) {
                            marketName = "";
                        }
                        kotlin.Pair fbMarket = new kotlin.Pair<>("Mercado", marketName);
                        kotlin.Pair fbPlatform = new kotlin.Pair<>("Plataforma", "android");
                        kotlin.Pair fbSearch = new kotlin.Pair<>("fb_search_string", query);
                        Integer fbSuccess = 1;
                        // Each back end gets the same market, platform, query and success flag of
                        // 1. Only the key names for the query and the flag differ per back end.
                        Map facebookParams = kotlin.collections.MapsKt.mapOf(fbMarket, fbPlatform, fbSearch, new kotlin.Pair<>("fb_success", fbSuccess));
                        kotlin.Pair firebaseMarket = new kotlin.Pair<>("Mercado", marketName);
                        kotlin.Pair firebasePlatform = new kotlin.Pair<>("Plataforma", "android");
                        kotlin.Pair firebaseSearch = new kotlin.Pair<>("search_term", query);
                        Integer firebaseSuccess = 1;
                        Map firebaseParams = kotlin.collections.MapsKt.mapOf(firebaseMarket, firebasePlatform, firebaseSearch, new kotlin.Pair<>("success", firebaseSuccess));
                        kotlin.Pair afMarket = new kotlin.Pair<>("Mercado", marketName);
                        kotlin.Pair afPlatform = new kotlin.Pair<>("Plataforma", "android");
                        kotlin.Pair afSearch = new kotlin.Pair<>("af_search_string", query);
                        Integer afSuccess = 1;
                        Map appsFlyerParams = kotlin.collections.MapsKt.mapOf(afMarket, afPlatform, afSearch, new kotlin.Pair<>("af_success", afSuccess));
                        // The three events are sent in this order, all before the search state is
                        // reset.
                        AnalyticsEvents.logFirebaseEvent("search", firebaseParams);
                        AnalyticsEvents.logFacebookEvent(productsSearchActivity, "fb_mobile_search", null, facebookParams);
                        AnalyticsEvents.logAppsFlyerEvent(productsSearchActivity, "af_search", appsFlyerParams);
                        SearchViewModel searchViewModel = productsSearchActivity.getSearchViewModel();
                        // The current mix list is cleared in place and written back, so observers
                        // see an empty list. When there is no list, null is written back.
                        List<Mix> mixes = (List) searchViewModel.getMixes().getValue();
                        if (mixes != null) {
                            mixes.clear();
                        }
                        // Clears the selected kind before the new search.
                        searchViewModel.getSelectedKind().setValue(null);
                        searchViewModel.getMixes().setValue(mixes);
                        // The search mode is set before the search call, so the call runs in mode
                        // 1.
                        searchViewModel.searchMode = 1;
                        SearchViewModel.search(searchViewModel, query, null, 2);
                    }
                    return S9.q_2.a;
                }
            case 3:
                {
                    com.afollestad.vvalidator.field.input.InputField inputBuilder = (com.afollestad.vvalidator.field.input.InputField) obj;
                    // The field must be non-empty and 15 to 16 characters long. Example: 15 or 16
                    // characters pass, while 14 or 17 fail with the invalid-phone description.
                    inputBuilder.isNotEmpty().description("Digite seu telefone");
                    com.afollestad.vvalidator.assertion.input.InputAssertions.LengthAssertion fieldStyle = inputBuilder.length();
                    fieldStyle.atLeast(15);
                    fieldStyle.atMost(16);
                    fieldStyle.description("O telefone inserido é inválido");
                    // Validation errors go to a SheetInputLambda over the customer-info sheet.
                    inputBuilder.onErrors(new SheetInputLambda((CustomerInfoSheet) receiver, 2));
                    return kotlin.Unit.INSTANCE;
                }
            case 5:
                {
                    // The receiver must be a Function1. It is called with an empty list, and its
                    // result is discarded.
                    List emptyList = kotlin.collections.CollectionsKt.emptyList();
                    ((kotlin.jvm.functions.Function1) receiver).invoke(emptyList);
                    return S9.q_2.a;
                }
            default:
                throw new UnsupportedOperationException("ListenerLambda kind " + kind);
        }
    }
}
