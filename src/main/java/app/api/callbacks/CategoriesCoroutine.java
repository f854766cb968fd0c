package app.api.callbacks;

import com.caltanor.core.products.model.Category;
import java.util.List;
import mock.MockRequests;

@Z9.e_2(c = "com.caltanor.core.api.mock.MerconnectApiMock$getCategories$1$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class CategoriesCoroutine extends Z9.i_2 implements ga.p_2 {
    public final ga.p_2<List<Category>, String, S9.q_2> $it;
    public final List<Category> $categories;

    public CategoriesCoroutine(ga.p_2<? super List<Category>, ? super String, S9.q_2> callback, List<Category> list, X9.d_2<? super CategoriesCoroutine> continuation) {
        super(2, (X9.d_2) continuation);
        this.$it = (ga.p_2<List<Category>, String, S9.q_2>) (ga.p_2) callback;
        this.$categories = list;
    }

    @Override
    public final X9.d_2<S9.q_2> create(Object obj, X9.d_2<?> continuation) {
        return (X9.d_2<S9.q_2>) (X9.d_2) new CategoriesCoroutine(this.$it, this.$categories, (X9.d_2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CategoriesCoroutine) (Object) create((app.util2.G_2) scope, (X9.d_2) continuation)).invokeSuspend(S9.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Y9.a_2 suspended = Y9.a_2.COROUTINE_SUSPENDED;
        S9.k_2.b(obj);
        // The callback runs first, then MockRequests.onResponseDelivered. An exception from the
        // callback skips the notification.
        this.$it.invoke(this.$categories, null);
        MockRequests.onResponseDelivered();
        return S9.q_2.a;
    }
}
