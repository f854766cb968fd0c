package app.fuel.retry;

public final class ForwardCallAction extends ha.l_2 implements ga.a_2 {
    public final ga.q_2<Y3.w_2, Y3.A_2, g4.a_2<Object, ? extends Y3.o_2>, S9.q_2> $callback;
    public final g4.a_2<Object, Y3.o_2> $errorCallback;
    public final Y3.A_2 $params;
    public final Y3.w_2 $request;

    public ForwardCallAction(ga.q_2<? super Y3.w_2, ? super Y3.A_2, ? super g4.a_2<Object, ? extends Y3.o_2>, S9.q_2> callback, Y3.w_2 request, Y3.A_2 params, g4.a_2<Object, ? extends Y3.o_2> errorCallback) {
        super(0);
        this.$callback = (ga.q_2<Y3.w_2, Y3.A_2, g4.a_2<Object, ? extends Y3.o_2>, S9.q_2>) (ga.q_2) callback;
        this.$request = request;
        this.$params = params;
        this.$errorCallback = (g4.a_2<Object, Y3.o_2>) errorCallback;
    }

    @Override
    public final Object invoke() {
        this.$callback.b(this.$request, this.$params, this.$errorCallback);
        return S9.q_2.a;
    }
}
