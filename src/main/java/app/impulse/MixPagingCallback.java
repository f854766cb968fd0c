/*
 * Handles one page of general offers. When no filter is set, it keeps requesting the next page
 * through MixRepository.fetchMixes, carrying all the mixes gathered so far, until a page comes
 * back empty. The wrapped callback then gets the whole accumulated list, or the earlier pages plus
 * an error.
 */
package app.impulse;

import com.caltanor.core.products.model.Mix;

import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class MixPagingCallback extends Lambda implements Function2 {
    public final Function2<List<Mix>, String, Unit> callback;
    public final List<Mix> previousMixes;
    public final Integer filterId;
    public final String id;
    public final int page;

    public MixPagingCallback(Function2<? super List<Mix>, ? super String, Unit> function2, List<Mix> list, Integer num, String str, int i2) {
        super(2);
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) function2;
        this.previousMixes = list;
        this.filterId = num;
        this.id = str;
        this.page = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List<Mix> list = (List) obj;
        String str = (String) obj2;
        if (str == null) {
            // With no error and a null list, the callback is not invoked.
            if (list != null) {
                // Pages 1 with 3 mixes, 2 with 2, then an empty page 3: the callback gets 5 mixes.
                // With a filter id the first page is delivered at once.
                if (!list.isEmpty() && this.filterId == null) {
                    // Mask 8 clears the filter and keeps both the incremented page and the
                    // accumulated list.
                    MixRepository.fetchMixes(MixRepository.INSTANCE, this.id, this.page + 1, new java.util.ArrayList(CollectionsKt.plus((Collection) this.previousMixes, (Iterable) list)), null, this.callback, 8);
                } else {
                    this.callback.invoke(CollectionsKt.plus((Collection) this.previousMixes, (Iterable) list), null);
                }
            }
        } else {
            // On error the mixes collected from earlier pages are still delivered alongside it.
            this.callback.invoke(this.previousMixes, str);
        }
        return S9.q_2.a;
    }
}
