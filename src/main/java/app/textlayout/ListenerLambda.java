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

import market.MarketRepository;

import app.home.SearchViewModel;

import app.checkout2.CustomerInfoSheet;


// The kinds that R8 merged in from libraries (0: Compose TextStringSimpleNode semantics layout, 4: Compose
// focus-target search, 6: kotlin.text range substring) stand in ListenerLambdaLibraryPart.java, out of
// the build, with the original class header.
/**
 * Single class whose behaviour depends on `kind`. The receiver and the argument are cast per kind,
 * so each `kind` must be paired with the matching receiver type.
 */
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
                    // An empty query does nothing: no analytics and no search.
                    if (query.length() > 0) {
                        productsSearchActivity.firstRun = false;
                        String devKey = AnalyticsEvents.appsFlyerDevKey;
                        Market market = MarketRepository.getCurrentMarket();
                        String marketName;
                        // A missing market or market name is reported as an empty string.
                        if (market == null || (marketName = market.getName()) == null) {
                            marketName = "";
                        }
                        S9.i_2 fbMarket = new S9.i_2<>("Mercado", marketName);
                        S9.i_2 fbPlatform = new S9.i_2<>("Plataforma", "android");
                        S9.i_2 fbSearch = new S9.i_2<>("fb_search_string", query);
                        Integer fbSuccess = 1;
                        // Each analytics service gets the same market, platform and query under
                        // its own key names. Success is always 1.
                        Map facebookParams = T9.D_2.H(fbMarket, fbPlatform, fbSearch, new S9.i_2<>("fb_success", fbSuccess));
                        S9.i_2 firebaseMarket = new S9.i_2<>("Mercado", marketName);
                        S9.i_2 firebasePlatform = new S9.i_2<>("Plataforma", "android");
                        S9.i_2 firebaseSearch = new S9.i_2<>("search_term", query);
                        Integer firebaseSuccess = 1;
                        Map firebaseParams = T9.D_2.H(firebaseMarket, firebasePlatform, firebaseSearch, new S9.i_2<>("success", firebaseSuccess));
                        S9.i_2 afMarket = new S9.i_2<>("Mercado", marketName);
                        S9.i_2 afPlatform = new S9.i_2<>("Plataforma", "android");
                        S9.i_2 afSearch = new S9.i_2<>("af_search_string", query);
                        Integer afSuccess = 1;
                        Map appsFlyerParams = T9.D_2.H(afMarket, afPlatform, afSearch, new S9.i_2<>("af_success", afSuccess));
                        AnalyticsEvents.logFirebaseEvent("search", firebaseParams);
                        AnalyticsEvents.logFacebookEvent(productsSearchActivity, "fb_mobile_search", null, facebookParams);
                        AnalyticsEvents.logAppsFlyerEvent(productsSearchActivity, "af_search", appsFlyerParams);
                        SearchViewModel searchViewModel = productsSearchActivity.getSearchViewModel();
                        // The current mixes list is cleared in place and then set back on the same
                        // holder. A null list is set back as null.
                        List<Mix> mixes = (List) searchViewModel.getMixes().d();
                        if (mixes != null) {
                            mixes.clear();
                        }
                        searchViewModel.getSelectedKind().j(null);
                        searchViewModel.getMixes().j(mixes);
                        // `searchMode` is set before the search runs.
                        searchViewModel.searchMode = 1;
                        SearchViewModel.search(searchViewModel, query, null, 2);
                    }
                    return S9.q_2.a;
                }
            case 3:
                {
                    F2.c_2 inputBuilder = (F2.c_2) obj;
                    inputBuilder.f().b = "Digite seu telefone";
                    D2.b_2 fieldStyle = inputBuilder.g();
                    fieldStyle.e = 15;
                    fieldStyle.d = 16;
                    fieldStyle.b = "O telefone inserido é inválido";
                    inputBuilder.e = new SheetInputLambda((CustomerInfoSheet) receiver, 2);
                    return S9.q_2.a;
                }
            case 5:
                {
                    w_2 emptyList = w_2.a;
                    ((ga.l_2) receiver).invoke(emptyList);
                    return S9.q_2.a;
                }
            default:
                throw new UnsupportedOperationException("ListenerLambda kind " + kind);
        }
    }
}
