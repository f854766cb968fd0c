package app.api;

public final class VoidSuccessCallback extends ha.l_2 implements ga.l_2<c4.a_2, S9.q_2> {
    public final ga.l_2<String, S9.q_2> $callback;

    public VoidSuccessCallback(ga.l_2<? super String, S9.q_2> function1) {
        super(1);
        this.$callback = (ga.l_2<String, S9.q_2>) function1;
    }

    @Override // ga.l_2
    public final S9.q_2 invoke(c4.a_2 it) {
        // The response is ignored; a null message tells the caller it succeeded.
        this.$callback.invoke(null);
        return S9.q_2.a;
    }
}
