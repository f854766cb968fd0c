package app.impulse;

import app.network.ServiceFactory;

import com.caltanor.core.model.impulse.ImpulseRecommendation;
import com.caltanor.core.products.model.Mix;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Receives recommendation results and requests mixes for the recommended product ids. Only the
 * first of its three arguments is read.
 */
public final class RecommendationLoader extends ha.l_2 implements ga.q_2 {
    public final String id;
    public final boolean refresh;
    public final Integer page;
    public final ga.p_2<List<Mix>, String, S9.q_2> callback;

    public RecommendationLoader(String str, boolean z2, Integer num, ga.p_2<? super List<Mix>, ? super String, S9.q_2> function2) {
        super(3);
        this.id = str;
        this.refresh = z2;
        this.page = num;
        this.callback = (ga.p_2<List<Mix>, String, S9.q_2>) (ga.p_2) function2;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        int[] iArr;
        List<ImpulseRecommendation> list = (List) obj;
        List list2 = (List) obj2;
        String str = (String) obj3;
        if (list != null) {
            Iterable iterable = (Iterable) list;
            ArrayList arrayList = new ArrayList(T9.p_2.B(iterable));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                // Each productId must be an integer string. A non-numeric id throws, and no mixes
                // are requested. A null list sends an empty id array.
                arrayList.add(Integer.valueOf(Integer.parseInt(((ImpulseRecommendation) it.next()).getProductId())));
            }
            iArr = T9.u_2.b0(arrayList);
        } else {
            iArr = new int[0];
        }
        // The category is read when the response arrives, so a newer loadMixes call changes which
        // cache entry receives these mixes.
        Integer currentId = MixRepository.currentCategoryId;
        int intValue = currentId != null ? currentId.intValue() : 0;
        CacheResultCallback cacheResultCallback = new CacheResultCallback(this.page, intValue, this.callback);
        ServiceFactory.Companion.getApiService().getMixes(this.id, iArr, intValue, this.refresh, this.page, cacheResultCallback);
        return S9.q_2.a;
    }
}
