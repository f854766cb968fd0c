package app.impulse;

import com.caltanor.core.products.model.Mix;

import java.util.List;

/**
 * On success, stores the mixes in the full-list cache when filterId is null and in the paged cache
 * otherwise. The cache is untouched on error. The list and error are always forwarded to the
 * callback.
 */
public final class CacheStoringCallback extends ha.l_2 implements ga.p_2 {
    public final Integer filterId;
    public final int categoryId;
    public final ga.p_2<List<Mix>, String, S9.q_2> callback;

    public CacheStoringCallback(Integer num, int i2, ga.p_2<? super List<Mix>, ? super String, S9.q_2> function2) {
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
        if (str == null) {
            if (this.filterId == null) {
                MixRepository.mixesByCategory.put(this.categoryId, list);
            } else {
                MixRepository.pagedMixesByCategory.put(this.categoryId, list);
            }
        }
        this.callback.invoke(list, str);
        return S9.q_2.a;
    }
}
