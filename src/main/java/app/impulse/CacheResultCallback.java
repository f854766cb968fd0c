package app.impulse;

import com.caltanor.core.products.model.Mix;

import java.util.List;

/**
 * Caches successful results by filterId, the same way as CacheStoringCallback.
 */
public final class CacheResultCallback extends ha.l_2 implements ga.p_2 {
    public final Integer filterId;
    public final int categoryId;
    public final ga.p_2<List<Mix>, String, S9.q_2> callback;

    public CacheResultCallback(Integer num, int i2, ga.p_2<? super List<Mix>, ? super String, S9.q_2> function2) {
        super(2);
        this.filterId = num;
        this.categoryId = i2;
        this.callback = (ga.p_2<List<Mix>, String, S9.q_2>) (ga.p_2) function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List<Mix> list = (List) obj;
        String str = (String) obj2;
        ha.k_2.f(list, "mixes");
        ga.p_2<List<Mix>, String, S9.q_2> function2 = this.callback;
        if (str == null) {
            if (this.filterId == null) {
                MixRepository.mixesByCategory.put(this.categoryId, list);
            } else {
                MixRepository.pagedMixesByCategory.put(this.categoryId, list);
            }
        } else {
            // On error, the received list is discarded and nothing is cached.
            list = T9.w_2.a;
        }
        function2.invoke(list, str);
        return S9.q_2.a;
    }
}
