package app.impulse;

import com.caltanor.core.products.model.Mix;

import java.util.Collection;
import java.util.List;

/**
 * Accumulates CRM mixes page by page. Each non-empty unfiltered page triggers a request for page +
 * 1 with the combined list, and the chain ends at the first empty page.
 */
public final class MixPagingCallback extends ha.l_2 implements ga.p_2 {
    public final ga.p_2<List<Mix>, String, S9.q_2> callback;
    public final List<Mix> previousMixes;
    public final Integer filterId;
    public final String id;
    public final int page;

    public MixPagingCallback(ga.p_2<? super List<Mix>, ? super String, S9.q_2> function2, List<Mix> list, Integer num, String str, int i2) {
        super(2);
        this.callback = (ga.p_2<List<Mix>, String, S9.q_2>) (ga.p_2) function2;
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
            if (list != null) {
                // With a filter set, only one page is fetched.
                if (!list.isEmpty() && this.filterId == null) {
                    MixRepository.fetchMixes(MixRepository.INSTANCE, this.id, this.page + 1, T9.u_2.T((Collection) this.previousMixes, (Iterable) list), null, this.callback, 8);
                } else {
                    this.callback.invoke(T9.u_2.T((Collection) this.previousMixes, (Iterable) list), null);
                }
            }
        } else {
            // On error, the mixes gathered so far are passed along with the error. A null list
            // without an error never reaches the callback.
            this.callback.invoke(this.previousMixes, str);
        }
        return S9.q_2.a;
    }
}
