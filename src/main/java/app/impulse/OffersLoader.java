/*
 * Serves two roles, and kind picks which one runs. With kind 0, captured is a request key. A GET
 * for the "home" recommendations page is built with the shared recommendation parameters, gzip and
 * an x-user-id header. A RecommendationsResultHandler wrapping an ImpulseFetchAction is registered
 * for it, and that action carries the key, the callback and the list argument. With any other
 * kind, captured is a list of OfferCRMPropz: each offer gets the matching product details, offers
 * without a positive final price are dropped, and the rest reach the callback as OfferCRM objects,
 * or an error string is passed through instead.
 */
package app.impulse;

import preferences.Preferences;
import app.storage.LocalStorage;
import app.fuel.retry.RequestHandlersKt;
import com.github.kittinunf.fuel.Fuel;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.ProductDetailsPropz;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.model.crm.OfferCRMPropz;
import com.caltanor.core.model.crm.OfferProduct;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.github.kittinunf.fuel.core.Request;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class OffersLoader extends Lambda implements Function2 {
    /**
     * Zero selects the recommendation request; every other value selects offer matching.
     */
    public final int kind;
    /**
     * Cast to String when kind is 0 and to a List of OfferCRMPropz otherwise, so a value of the
     * other type throws ClassCastException.
     */
    public final Object captured;
    /**
     * With kind 0 it is handed to ImpulseFetchAction; otherwise it receives either the offers with
     * a null error or a null list with the error.
     */
    public final Function2 callback;

    public OffersLoader(Object captured, Function2 callback, int kind) {
        super(2);
        this.kind = kind;
        this.captured = captured;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        List list = (List) o;
        // Only the offer branch reads this error string.
        String str = (String) o1;
        switch (kind) {
            case 0: {
                // Request the home page recommendations for the given offers
                ImpulseFetchAction fetchAction = new ImpulseFetchAction((String) this.captured, this.callback, list);
                // arrayListOf returns a mutable ArrayList, so the shared parameters can be
                // appended after the "home" name.
                ArrayList parameters = CollectionsKt.arrayListOf(new Pair[]{new Pair<>("name", "home")});
                parameters.addAll(RecommendationsRequest.buildRecommendationParams());
                Request request = Fuel.INSTANCE.get("https://recs.chaordicsystems.com/v0/pages/recommendations", parameters)
                        .header("Accept-Encoding", "gzip");
                // Same device id resolution as in ImpulseFetchAction: a stored id fills a null
                // static value, otherwise the static value is stored, and the header gets an empty
                // string while it stays null.
                String uniqueId = CoreApplication.uniqueID;
                if (uniqueId == null) {
                    String storedId = Preferences.getString("UNIQUE_DEVICE_ID");
                    if (storedId == null || storedId.length() == 0) {
                        PreferencesStore editor = LocalStorage.editor();
                        String currentId = CoreApplication.uniqueID;
                        editor.putString("UNIQUE_DEVICE_ID", currentId == null ? "" : currentId);
                    } else {
                        CoreApplication.uniqueID = storedId;
                    }
                }
                String userId = CoreApplication.uniqueID;
                RequestHandlersKt.registerTransformedHandler(request.header("x-user-id", userId != null ? userId : ""),
                        new RecommendationsResultHandler(fetchAction, 0));
                return S9.q_2.a;
            }
            default:
                // A null error string means the details list holds the lookup result.
                if (str == null) {
                    List list2 = (List) this.captured;
                    ArrayList arrayList = null;
                    // When captured is null the callback gets a null list rather than an empty
                    // one.
                    if (list2 != null) {
                        ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list2, 10));
                        for (OfferCRMPropz offerCRMPropz : (Iterable<OfferCRMPropz>) list2) {
                            ProductDetailsPropz productDetailsPropz = null;
                            // A linear scan per offer takes the first entry for which ha.k_2.a
                            // holds on its sku id and the offer's product id, so the cost grows as
                            // offers times details; no match, or a null list, gives null details.
                            if (list != null) {
                                Iterator it = list.iterator();
                                while (true) {
                                    if (!it.hasNext()) {
                                        break;
                                    }
                                    ProductDetailsPropz productDetailsPropz2 = (ProductDetailsPropz) it.next();
                                    if (ha.k_2.a(productDetailsPropz2.getSkuId(), offerCRMPropz.getProductId())) {
                                        productDetailsPropz = productDetailsPropz2;
                                        break;
                                    }
                                }
                            }
                            // The captured offer objects are changed in place and the same objects
                            // are collected.
                            offerCRMPropz.setDetails(productDetailsPropz);
                            arrayList2.add(offerCRMPropz);
                        }
                        arrayList = arrayList2;
                    }
                    ArrayList arrayList3 = null;
                    if (arrayList != null) {
                        ArrayList pricedOffers = new ArrayList<>();
                        for (Object obj : arrayList) {
                            OfferProduct offerProduct1 = ((OfferCRMPropz) obj).getOfferProduct1();
                            // A missing offerProduct1 counts as 0.0 and is dropped; a price of
                            // 0.0005 is dropped while 0.01 is kept.
                            if ((offerProduct1 != null ? offerProduct1.getFinalPrice() : 0.0d) > 0.001d) {
                                pricedOffers.add(obj);
                            }
                        }
                        arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pricedOffers, 10));
                        for (OfferCRMPropz offerCRMPropz2 : (ArrayList<OfferCRMPropz>) pricedOffers) {
                            arrayList3.add(new OfferCRM(offerCRMPropz2, true));
                        }
                    }
                    // The list is empty rather than null when every offer was filtered out.
                    this.callback.invoke(arrayList3, null);
                } else {
                    this.callback.invoke(null, str);
                }
                return S9.q_2.a;
        }
    }
}
