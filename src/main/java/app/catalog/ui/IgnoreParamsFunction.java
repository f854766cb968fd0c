package app.catalog.ui;

/**
 * Takes three arguments, passes each to ha.k_2.f, ignores them otherwise and always returns
 * S9.q_2.a.
 */
public final class IgnoreParamsFunction extends ha.l_2 implements ga.q_2 {
    /**
     * One shared instance; the arity 3 given to the superclass matches the three parameters of b.
     */
    public static final IgnoreParamsFunction INSTANCE = new IgnoreParamsFunction(3);

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        Y3.w_2 request = (Y3.w_2) obj;
        Y3.A_2 response = (Y3.A_2) obj2;
        g4.a_2 result = (g4.a_2) obj3;
        ha.k_2.f(request, "<anonymous parameter 0>");
        ha.k_2.f(response, "<anonymous parameter 1>");
        ha.k_2.f(result, "<anonymous parameter 2>");
        return S9.q_2.a;
    }

    public IgnoreParamsFunction(int arity) {
        super(arity);
    }
}
