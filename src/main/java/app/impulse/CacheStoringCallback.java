/*
 * Wraps the callback of the CRM-category fetch so that an error-free result is written to the mix
 * cache under the category id. It uses the full-list map without a filter id and the paged map
 * with one. Unlike the other cache callbacks, it does not replace a null list with an empty one.
 */
package app.impulse;

import com.caltanor.core.products.model.Mix;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CacheStoringCallback extends Lambda implements Function2 {
    public final Integer filterId;
    public final int categoryId;
    public final Function2<List<Mix>, String, Unit> callback;

    public CacheStoringCallback(Integer num, int i2, Function2<? super List<Mix>, ? super String, Unit> function2) {
        super(2);
        this.filterId = num;
        this.categoryId = i2;
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List<Mix> list = (List) obj;
        String str = (String) obj2;
        ha.k_2.f(list, "mixes");
        // The list and error are passed on exactly as received, whether or not they were cached.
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
