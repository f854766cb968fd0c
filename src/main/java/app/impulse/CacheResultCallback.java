/*
 * Wraps a mixes-or-error callback so that a successful result is cached under the category id
 * before being passed on. It goes to the full-list map when there is no filter id and to the paged
 * map otherwise. loadMixes and RecommendationLoader use it for category item requests.
 */
package app.impulse;

import com.caltanor.core.products.model.Mix;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CacheResultCallback extends Lambda implements Function2 {
    public final Integer filterId;
    public final int categoryId;
    public final Function2<List<Mix>, String, Unit> callback;

    public CacheResultCallback(Integer num, int i2, Function2<? super List<Mix>, ? super String, Unit> function2) {
        super(2);
        this.filterId = num;
        this.categoryId = i2;
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List<Mix> list = (List) obj;
        String str = (String) obj2;
        // A null list becomes empty, and with no error that empty list is cached too; loadMixes
        // treats an empty cached list as a miss and requests it again.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        Function2<List<Mix>, String, Unit> function2 = this.callback;
        if (str == null) {
            if (this.filterId == null) {
                MixRepository.mixesByCategory.put(this.categoryId, list);
            } else {
                MixRepository.pagedMixesByCategory.put(this.categoryId, list);
            }
        } else {
            // On error the caller gets an empty list with the error, whatever list arrived.
            list = EmptyList.INSTANCE;
        }
        function2.invoke(list, str);
        return S9.q_2.a;
    }
}
