package app.api;

public final class NoOpResultHandler extends ha.l_2 implements ga.q_2 {
    /**
     * Shared instance; b takes its three arguments, does nothing with them and returns S9.q_2.a.
     */
    public static final NoOpResultHandler INSTANCE = new NoOpResultHandler(3);

    public NoOpResultHandler(int arity) {
        super(arity);
    }

    @Override
    public final Object b(Object requestArg, Object responseArg, Object resultArg) {
        Y3.w_2 apiRequest = (Y3.w_2) requestArg;
        Y3.A_2 apiHttpResponse = (Y3.A_2) responseArg;
        // A wrong argument type still fails at these casts.
        g4.a_2 callResult = (g4.a_2) resultArg;
        ha.k_2.f(apiRequest, "<anonymous parameter 0>");
        ha.k_2.f(apiHttpResponse, "<anonymous parameter 1>");
        ha.k_2.f(callResult, "<anonymous parameter 2>");
        return S9.q_2.a;
    }
}
