package app.api.callbacks;

import com.caltanor.core.model.OperatingDay;
import java.util.List;
import mock.MockRequests;

@Z9.e_2(c = "com.caltanor.core.api.mock.MerconnectApiMock$getOperatingTimes$1$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class OperatingTimesCoroutine extends Z9.i_2 implements ga.p_2 {
    public final ga.q_2<List<OperatingDay>, String, String, S9.q_2> $it;
    public final List<OperatingDay> $operatingDays;
    public final String $title;

    public OperatingTimesCoroutine(ga.q_2<? super List<OperatingDay>, ? super String, ? super String, S9.q_2> callback, List<OperatingDay> list, String title, X9.d_2<? super OperatingTimesCoroutine> continuation) {
        super(2, (X9.d_2) continuation);
        this.$it = (ga.q_2<List<OperatingDay>, String, String, S9.q_2>) (ga.q_2) callback;
        this.$operatingDays = list;
        this.$title = title;
    }

    @Override
    public final X9.d_2<S9.q_2> create(Object obj, X9.d_2<?> continuation) {
        return (X9.d_2<S9.q_2>) (X9.d_2) new OperatingTimesCoroutine(this.$it, this.$operatingDays, this.$title, (X9.d_2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OperatingTimesCoroutine) (Object) create((app.util2.G_2) scope, (X9.d_2) continuation)).invokeSuspend(S9.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Y9.a_2 suspended = Y9.a_2.COROUTINE_SUSPENDED;
        S9.k_2.b(obj);
        // Arguments go in the order list, title, null. MockRequests.onResponseDelivered follows
        // the callback and is skipped if the callback throws.
        this.$it.b(this.$operatingDays, this.$title, null);
        MockRequests.onResponseDelivered();
        return S9.q_2.a;
    }
}
