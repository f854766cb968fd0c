package app.checkout2;

/**
 * Shared action that does nothing.
 */
public final class NoOpCallback2 extends ha.l_2 implements ga.a_2<S9.q_2> {
    public static final NoOpCallback2 INSTANCE = new NoOpCallback2(0);

    public NoOpCallback2(int i) {
        super(i);
    }

    @Override
    public final S9.q_2 invoke() {
        return S9.q_2.a;
    }
}
