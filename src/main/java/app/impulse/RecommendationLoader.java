package app.impulse;

import services.AppServices;

import com.caltanor.core.model.impulse.ImpulseRecommendation;
import com.caltanor.core.products.model.Mix;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

/**
 * Receives recommendation results and requests mixes for the recommended product ids. Only the
 * first of its three arguments is read.
 */
public final class RecommendationLoader extends Lambda implements Function3 {
    public final String id;
    public final boolean refresh;
    public final Integer page;
    public final Function2<List<Mix>, String, Unit> callback;
    /** The category the recommendations were asked for: the row's own, whatever is asked after it. */
    public final Integer categoryId;

    public RecommendationLoader(String str, boolean z2, Integer num, Function2<? super List<Mix>, ? super String, Unit> function2) {
        super(3);
        this.id = str;
        this.refresh = z2;
        this.page = num;
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) function2;
        this.categoryId = MixRepository.currentCategoryId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int[] iArr;
        List<ImpulseRecommendation> list = (List) obj;
        List list2 = (List) obj2;
        String str = (String) obj3;
        if (list != null) {
            Iterable iterable = (Iterable) list;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                // Each productId must be an integer string. A non-numeric id throws, and no mixes
                // are requested. A null list sends an empty id array.
                arrayList.add(Integer.valueOf(Integer.parseInt(((ImpulseRecommendation) it.next()).getProductId())));
            }
            iArr = CollectionsKt.toIntArray(arrayList);
        } else {
            iArr = new int[0];
        }
        // The category is the one the request was made for (taken when this loader was made), so a
        // newer loadMixes call changes neither the items asked nor the cache entry.
        Integer currentId = this.categoryId;
        int intValue = currentId != null ? currentId.intValue() : 0;
        CacheResultCallback cacheResultCallback = new CacheResultCallback(this.page, intValue, this.callback);
        AppServices.INSTANCE.getApiService().getCategoryItems(this.id, iArr, intValue, this.refresh, this.page, cacheResultCallback);
        return S9.q_2.a;
    }
}
