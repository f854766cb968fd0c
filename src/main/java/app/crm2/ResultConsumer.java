package app.crm2;

// Forwards a request's result to the callback on success and on failure
public final class ResultConsumer extends ha.l_2 implements ga.q_2 {
    public final int caseIndex;
    public final ga.l_2 callback;

    public ResultConsumer(ha.l_2 lambda, int i) {
        super(3);
        this.caseIndex = i;
        this.callback = (ga.l_2) lambda;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        int i = this.caseIndex;
        Y3.w_2 request = (Y3.w_2) obj;
        Y3.A_2 response = (Y3.A_2) obj2;
        g4.a_2 result = (g4.a_2) obj3;
        // In case 0, an error reaches the callback as null and a success as the
        // AuthCashBackResponse. Otherwise a success gives null and an error gives its localized
        // message.
        switch (i) {
            case 0:
                ha.k_2.f(request, "<anonymous parameter 0>");
                ha.k_2.f(response, "<anonymous parameter 1>");
                ha.k_2.f(result, "result");
                // In both branches, b receives the handler that takes a Y3.o_2, and g the handler
                // for the other outcome.
                H2.c_2.b(result, new CallbackAdapter(0, this.callback));
                H2.c_2.g(result, new ResponseCallbackAdapter(0, this.callback));
                return S9.q_2.a;
            default:
                ha.k_2.f(request, "<anonymous parameter 0>");
                ha.k_2.f(response, "<anonymous parameter 1>");
                ha.k_2.f(result, "result");
                H2.c_2.g(result, new CallbackAdapter(4, this.callback));
                H2.c_2.b(result, new ResponseCallbackAdapter(2, this.callback));
                return S9.q_2.a;
        }
    }
}
