package app.api;

public final class ByteArrayCallback2 extends ha.l_2 implements ga.l_2<byte[], S9.q_2> {
    public final ga.l_2<String, S9.q_2> $callback;

    public ByteArrayCallback2(ga.l_2<? super String, S9.q_2> function1) {
        super(1);
        this.$callback = (ga.l_2<String, S9.q_2>) function1;
    }

    @Override // ga.l_2
    public final S9.q_2 invoke(byte[] it) {
        // The bytes are ignored; a null message reports success to the caller.
        this.$callback.invoke(null);
        return S9.q_2.a;
    }
}
