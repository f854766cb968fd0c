package app.listeners;

/**
 * Shared, stateless handler for requests whose reply is not used. It returns without acting on the
 * request, response or result.
 */
public final class NoOpCallbackWithThreeArgs extends ha.l_2 implements ga.q_2 {
    public static final NoOpCallbackWithThreeArgs INSTANCE = new NoOpCallbackWithThreeArgs(3);

    public NoOpCallbackWithThreeArgs(int arity) {
        super(arity);
    }

    @Override
    public final Object b(Object requestArg, Object responseArg, Object resultArg) {
        Y3.w_2 request = (Y3.w_2) requestArg;
        Y3.A_2 response = (Y3.A_2) responseArg;
        g4.a_2 result = (g4.a_2) resultArg;
        ha.k_2.f(request, "<anonymous parameter 0>");
        ha.k_2.f(response, "<anonymous parameter 1>");
        ha.k_2.f(result, "<anonymous parameter 2>");
        return S9.q_2.a;
    }
}
