package app.impulse;

/**
 * Response handler that ignores the request, the response and the result.
 */
public final class NoOpCallback extends ha.l_2 implements ga.q_2 {
    /**
     * Shared instance; arity 3 matches the three arguments b receives and ignores.
     */
    public static final NoOpCallback INSTANCE = new NoOpCallback(3);

    @Override
    public final Object b(Object request, Object response, Object result) {
        return S9.q_2.a;
    }

    public NoOpCallback(int arity) {
        super(arity);
    }
}
