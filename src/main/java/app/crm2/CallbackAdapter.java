package app.crm2;

/**
 * One-argument adapter where caseIndex decides what single value reaches the callback. The input
 * type must match the index, or the cast throws before the callback runs.
 */
public final class CallbackAdapter extends ha.l_2 implements ga.l_2 {
    public final int caseIndex;
    public final ga.l_2 callback;

    public CallbackAdapter(int i, ga.l_2 function1) {
        super(1);
        this.caseIndex = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 0 and 4 pass null and case 1 passes it.b(). Cases 2, 3 and any other index pass
        // the error's localized message, which can be null.
        switch (this.caseIndex) {
            case 0:
                Y3.o_2 e = (Y3.o_2) obj;
                ha.k_2.f(e, "it");
                this.callback.invoke(null);
                return S9.q_2.a;
            case 1:
                c4.a_2 it = (c4.a_2) obj;
                ha.k_2.f(it, "it");
                this.callback.invoke(it.b());
                return S9.q_2.a;
            case 2:
                Y3.o_2 e2 = (Y3.o_2) obj;
                ha.k_2.f(e2, "it");
                this.callback.invoke(e2.getLocalizedMessage());
                return S9.q_2.a;
            case 3:
                Y3.o_2 e3 = (Y3.o_2) obj;
                ha.k_2.f(e3, "it");
                this.callback.invoke(e3.getLocalizedMessage());
                return S9.q_2.a;
            case 4:
                ha.k_2.f((c4.a_2) obj, "it");
                this.callback.invoke(null);
                return S9.q_2.a;
            default:
                Y3.o_2 e4 = (Y3.o_2) obj;
                ha.k_2.f(e4, "it");
                this.callback.invoke(e4.getLocalizedMessage());
                return S9.q_2.a;
        }
    }
}
