/*
 * Final stage of the promotion offer search. It pairs each massive promotion with the first
 * product detail whose SKU id equals the promotion's product id. It drops promotions whose first
 * product has no price above 0.001, wraps the rest as OfferCRM, and appends them to the shared
 * offers list. It then calls the completion callback with that list, or with the error if the
 * details request failed.
 */
package app.crm2;

import com.caltanor.core.model.ProductDetailsPropz;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.model.crm.OfferCRMPropz;
import com.caltanor.core.model.crm.OfferProduct;
import crm.CrmCustomer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class OfferMergeCallback extends Lambda implements Function2 {
    public final Function3<List<OfferCRM>, CrmCustomer, String, Unit> onComplete;
    /**
     * Promotions from the massive request; they may be null.
     */
    public final List<OfferCRMPropz> offerPropzList;
    /**
     * Shared list that already holds the personalized offers; it is mutated in place.
     */
    public final List<OfferCRM> offers;

    public OfferMergeCallback(List<OfferCRMPropz> list, List<OfferCRM> list2,
            Function3<? super List<OfferCRM>, ? super CrmCustomer, ? super String, Unit> function3) {
        super(2);
        this.offerPropzList = list;
        this.offers = list2;
        this.onComplete = (Function3<List<OfferCRM>, CrmCustomer, String, Unit>) (Function3) function3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Collection collection;
        ArrayList arrayList;
        List list = (List) obj;
        String str = (String) obj2;
        Function3 callback = this.onComplete;
        // On an error the callback receives (null, null, error), and the shared offers list is
        // left unchanged.
        if (str != null) {
            callback.invoke(null, null, str);
        } else {
            List list2 = this.offerPropzList;
            // With no promotions, nothing is added, but the callback still receives the
            // accumulated offers.
            if (list2 != null) {
                arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                Iterator it = list2.iterator();
                while (it.hasNext()) {
                    OfferCRMPropz offerCRMPropz = (OfferCRMPropz) it.next();
                    ProductDetailsPropz productDetailsPropz = null;
                    // With a null details list, every promotion gets null details.
                    if (list != null) {
                        // Attach the first product details whose SKU matches the offer's product
                        Iterator it2 = list.iterator();
                        while (true) {
                            if (it2.hasNext()) {
                                Object next = it2.next();
                                // The search is linear for each promotion. areEqual treats two
                                // nulls as equal, so a promotion with no product id matches a
                                // detail with no SKU id.
                                if (Intrinsics.areEqual(((ProductDetailsPropz) next).getSkuId(), offerCRMPropz.getProductId())) {
                                    productDetailsPropz = (ProductDetailsPropz) next;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    // Details are set on the promotion object itself; a null value overwrites any
                    // previous details.
                    offerCRMPropz.setDetails(productDetailsPropz);
                    arrayList.add(offerCRMPropz);
                }
            } else {
                arrayList = null;
            }
            if (arrayList != null) {
                ArrayList filtered = new ArrayList();
                for (Object obj3 : arrayList) {
                    OfferProduct offerProduct1 = ((OfferCRMPropz) obj3).getOfferProduct1();
                    double finalPrice = offerProduct1 != null ? offerProduct1.getFinalPrice() : 0.0d;
                    // A promotion without offerProduct1 counts as price 0.0 and is dropped; for
                    // example, 0.0005 is dropped and 0.01 is kept.
                    if (finalPrice > 0.001d) {
                        filtered.add(obj3);
                    }
                }
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(filtered, 10));
                for (OfferCRMPropz offerCRMPropz2 : (ArrayList<OfferCRMPropz>) filtered) {
                    arrayList2.add(new OfferCRM(offerCRMPropz2, false, 2, null));
                }
                collection = arrayList2;
            } else {
                collection = null;
            }
            List list3 = this.offers;
            if (collection == null) {
                collection = EmptyList.INSTANCE;
            }
            // Personalized offers stay first and the massive offers follow; the callback receives
            // this same list instance.
            list3.addAll(collection);
            callback.invoke(list3, null, null);
        }
        return Unit.INSTANCE;
    }
}
