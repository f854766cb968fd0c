package app.impulse;

import com.caltanor.core.products.model.Mix;

import java.util.List;

/**
 * Same caching rule as CacheStoringCallback, but accepts a null list. Nothing is cached when the
 * list is null.
 */
public final class CacheFillCallback extends ha.l_2 implements ga.p_2 {
    public final Integer filterId;
    public final int categoryId;
    public final ga.p_2<List<Mix>, String, S9.q_2> callback;

    public CacheFillCallback(Integer num, int i2, ga.p_2<? super List<Mix>, ? super String, S9.q_2> function2) {
        super(2);
        this.filterId = num;
        this.categoryId = i2;
        this.callback = (ga.p_2<List<Mix>, String, S9.q_2>) (ga.p_2) function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List<Mix> list = (List) obj;
        String str = (String) obj2;
        if (str == null && list != null) {
            if (this.filterId == null) {
                MixRepository.mixesByCategory.put(this.categoryId, list);
            } else {
                MixRepository.pagedMixesByCategory.put(this.categoryId, list);
            }
        }
        // A null list is replaced here, so the callback never receives null.
        if (list == null) {
            list = T9.w_2.a;
        }
        this.callback.invoke(list, str);
        return S9.q_2.a;
    }
}
