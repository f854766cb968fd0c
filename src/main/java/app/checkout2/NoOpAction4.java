package app.checkout2;

/**
 * Shared action that does nothing. PaymentContentBody passes it to ButtonSurface.
 */
public final class NoOpAction4 extends ha.l_2 implements ga.a_2<S9.q_2> {
    public static final NoOpAction4 INSTANCE = new NoOpAction4(0);

    public NoOpAction4(int i) {
        super(i);
    }

    @Override
    public final S9.q_2 invoke() {
        return S9.q_2.a;
    }
}
