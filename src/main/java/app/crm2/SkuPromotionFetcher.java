/*
 * Third stage of the promotion offer search. It receives the massive promotions or an error. On
 * success it requests product details for all their product ids, and gives the promotions, the
 * accumulated offers and the callback to OfferMergeCallback.
 */
package app.crm2;

import com.caltanor.core.model.crm.OfferCRM;
import crm.CrmCustomer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SkuPromotionFetcher extends Lambda implements Function2 {
    public final Function3<List<OfferCRM>, CrmCustomer, String, Unit> callback;
    /**
     * Shared list holding the personalized offers; it is handed on unchanged to the merge stage.
     */
    public final List<OfferCRM> offers;

    public SkuPromotionFetcher(Function3 callback, ArrayList arrayList) {
        super(2);
        this.callback = callback;
        this.offers = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        String str = (String) obj2;
        Function3<List<OfferCRM>, CrmCustomer, String, Unit> onComplete = this.callback;
        if (str != null) {
            // An error ends the chain with null offers, so the personalized offers collected so
            // far are not delivered.
            onComplete.invoke(null, null, str);
        } else {
            // A limit of -1 means no truncation, so ids A and B give "A,B". A null list sends an
            // empty skuId, and the merge then receives a null promotion list.
            PromotionApiClient.fetchProductDetails(list != null ? CollectionsKt.joinToString((Iterable) list, ",", "", "", -1, "...", ProductIdMapper.INSTANCE) : "", new OfferMergeCallback(list, this.offers, onComplete));
        }
        return Unit.INSTANCE;
    }
}
