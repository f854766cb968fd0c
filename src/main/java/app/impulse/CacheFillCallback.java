/*
 * Wraps a mixes-or-error callback so that a successful result carrying a list is stored in the mix
 * cache before the caller is called. The filterId picks the map. With no filter id the result goes
 * to the full-list map. With any filter id it goes to the paged map. Both maps are keyed by the
 * category id.
 */
package app.impulse;

import com.caltanor.core.products.model.Mix;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CacheFillCallback extends Lambda implements Function2 {
    public final Integer filterId;
    public final int categoryId;
    public final Function2<List<Mix>, String, Unit> callback;

    public CacheFillCallback(Integer num, int i2, Function2<? super List<Mix>, ? super String, Unit> function2) {
        super(2);
        this.filterId = num;
        this.categoryId = i2;
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List<Mix> list = (List) obj;
        String str = (String) obj2;
        // Only a non-null list with no error is cached; an error that arrives with a list is
        // passed on untouched.
        if (str == null && list != null) {
            if (this.filterId == null) {
                MixRepository.mixesByCategory.put(this.categoryId, list);
            } else {
                MixRepository.pagedMixesByCategory.put(this.categoryId, list);
            }
        }
        // A null list reaches the caller as an empty list, with the error, if any, still attached.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        this.callback.invoke(list, str);
        return S9.q_2.a;
    }
}
