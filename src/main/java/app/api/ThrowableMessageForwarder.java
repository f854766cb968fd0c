package app.api;

public final class ThrowableMessageForwarder extends ha.l_2 implements ga.l_2<Y3.o_2, S9.q_2> {
    public final ga.l_2<String, S9.q_2> $callback;

    public ThrowableMessageForwarder(ga.l_2<? super String, S9.q_2> function1) {
        super(1);
        this.$callback = (ga.l_2<String, S9.q_2>) function1;
    }

    @Override // ga.l_2
    public final S9.q_2 invoke(Y3.o_2 it) {
        // Passes on just the localized message; callers cannot see the error's type or cause.
        this.$callback.invoke(it.getLocalizedMessage());
        return S9.q_2.a;
    }
}
