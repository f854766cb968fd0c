package app.fuel.retry;

import android.util.Log;

import idling.IdlingResources;

public final class IdlingDecrementLoggedHandler extends ha.l_2 implements ga.l_2 {
    public final ga.q_2<Y3.w_2, Y3.A_2, g4.a_2<byte[], ? extends Y3.o_2>, S9.q_2> $callback;
    public final g4.a_2<byte[], Y3.o_2> $errorCallback;
    public final Y3.A_2 $params;
    public final Y3.w_2 $request;

    public IdlingDecrementLoggedHandler(ga.q_2<? super Y3.w_2, ? super Y3.A_2, ? super g4.a_2<byte[], ? extends Y3.o_2>, S9.q_2> callback, Y3.w_2 request, Y3.A_2 params, g4.a_2<byte[], ? extends Y3.o_2> errorCallback) {
        super(1);
        this.$callback = (ga.q_2<Y3.w_2, Y3.A_2, g4.a_2<byte[], ? extends Y3.o_2>, S9.q_2>) (ga.q_2) callback;
        this.$request = request;
        this.$params = params;
        this.$errorCallback = (g4.a_2<byte[], Y3.o_2>) errorCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        Y3.o_2 it = (Y3.o_2) obj;
        sa.g_2.b(sa.j0_2.a, app.util2.W_2.a, null, new IdlingResponseLogger(it, null), 2);
        this.$callback.b(this.$request, this.$params, this.$errorCallback);
        IdlingResources.decrement();
        Log.d("IDLING_RESOURCES", "Decremented for: " + this.$request.getUrl());
        return S9.q_2.a;
    }
}
