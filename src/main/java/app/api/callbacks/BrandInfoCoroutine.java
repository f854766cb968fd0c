package app.api.callbacks;

import com.caltanor.core.model.brand.Brand;
import mock.MockRequests;

@Z9.e_2(c = "com.caltanor.core.api.mock.MerconnectApiMock$getBrandInfo$1$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class BrandInfoCoroutine extends Z9.i_2 implements ga.p_2 {
    public final ga.p_2<Brand, String, S9.q_2> $it;
    public final Brand $brand;

    public BrandInfoCoroutine(ga.p_2<? super Brand, ? super String, S9.q_2> callback, Brand brand, X9.d_2<? super BrandInfoCoroutine> continuation) {
        super(2, (X9.d_2) continuation);
        this.$it = (ga.p_2<Brand, String, S9.q_2>) callback;
        this.$brand = brand;
    }

    @Override
    public final X9.d_2<S9.q_2> create(Object obj, X9.d_2<?> continuation) {
        return (X9.d_2<S9.q_2>) (X9.d_2) new BrandInfoCoroutine(this.$it, this.$brand, (X9.d_2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BrandInfoCoroutine) (Object) create((app.util2.G_2) scope, (X9.d_2) continuation)).invokeSuspend(S9.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Y9.a_2 suspended = Y9.a_2.COROUTINE_SUSPENDED;
        S9.k_2.b(obj);
        // The callback comes first and MockRequests.onResponseDelivered second. An exception from
        // the callback means the notification never happens.
        this.$it.invoke(this.$brand, null);
        MockRequests.onResponseDelivered();
        return S9.q_2.a;
    }
}
