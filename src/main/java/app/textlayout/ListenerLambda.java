package app.textlayout;

import G.f_2;

import T9.w_2;

import app.crm2.AnalyticsEvents;

import c0.D_2;
import c0.E_2;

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

import u0.v_2;
import u0.x_2;

/**
 * Single class whose behaviour depends on `kind`. The receiver and the argument are cast per kind,
 * so each `kind` must be paired with the matching receiver type.
 */
public final class ListenerLambda extends ha.l_2 implements ga.l_2 {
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
            case 0:
                {
                    // Adds a layout result for semantics. Nothing is added and false is returned
                    // while direction, density, paragraph or intrinsics are missing, as before the
                    // first measure.
                    List list = (List) obj;
                    TextStringNode node = (TextStringNode) receiver;
                    f_2 cache = node.getParagraphCache();
                    x_2 nodeStyle = node.style;
                    E_2 nodeColor = node.color;
                    // Only the color is overridden. An unset node color passes `D_2.g` through.
                    x_2 styleWithColor = x_2.c(nodeStyle, nodeColor != null ? nodeColor.a() : D_2.g, 0L, null, null, null, 0L, null, 0, 0L, 16777214);
                    I0.l_2 layoutDirection = cache.o;
                    v_2 result;
                    if (layoutDirection != null) {
                        I0.c_2 density = cache.i;
                        if (density != null) {
                            u0.b_2 annotatedText = new u0.b_2(cache.a, null, null, null);
                            if (cache.j == null || cache.n == null) {
                                result = null;
                            } else {
                                long resultConstraints = I0.a_2.a(cache.p, 0, 0, 10);
                                w_2 spanStyles;
                                z0.j_2.a_2 resolver;
                                // Built from the cache's text, line count, soft wrap and overflow.
                                // The size comes from the last measure, `cache.l`.
                                result = new v_2(new u0.u_2(annotatedText, styleWithColor, spanStyles = w_2.a, cache.f, cache.e, cache.d, density, layoutDirection, resolver = cache.c, resultConstraints),
                                        new u0.e_2(new u0.f_2(annotatedText, styleWithColor, spanStyles, density, resolver), resultConstraints, cache.f, F0.p_2.a(cache.d, 2)), cache.l);
                            }
                        } else {
                            result = null;
                        }
                    } else {
                        result = null;
                    }
                    if (result != null) {
                        list.add(result);
                    } else {
                        result = null;
                    }
                    return result != null;
                }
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
            case 4:
                {
                    i0.q_2 focusNode = (i0.q_2) obj;
                    // The focus node is recorded only when both `F` and `G` are true. The result
                    // is always TRUE.
                    if (focusNode.F && focusNode.G) {
                        ((ha.w_2) receiver).a = focusNode;
                    }
                    return Boolean.TRUE;
                }
            case 5:
                {
                    w_2 emptyList = w_2.a;
                    ((ga.l_2) receiver).invoke(emptyList);
                    return S9.q_2.a;
                }
            default:
                {
                    na.h_2 range = (na.h_2) obj;
                    // The receiver must be a `CharSequence`. The range is applied to it through
                    // `qa.m_2.N`.
                    return qa.m_2.N((CharSequence) receiver, range);
                }
        }
    }
}
