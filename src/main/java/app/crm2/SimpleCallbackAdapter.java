package app.crm2;

/**
 * caseIndex 0 reports null for a c4.a_2 value, 1 to 3 report an error's localized message, and any
 * other index forwards a number as a Long.
 */
public final class SimpleCallbackAdapter extends ha.l_2 implements ga.l_2 {
    public final int caseIndex;
    public final ga.l_2 callback;

    public SimpleCallbackAdapter(int i, ga.l_2 function1) {
        super(1);
        this.caseIndex = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                ha.k_2.f((c4.a_2) obj, "it");
                this.callback.invoke(null);
                return S9.q_2.a;
            case 1:
                Y3.o_2 e = (Y3.o_2) obj;
                ha.k_2.f(e, "it");
                this.callback.invoke(e.getLocalizedMessage());
                return S9.q_2.a;
            case 2:
                Throwable e2 = (Y3.o_2) obj;
                ha.k_2.f(e2, "it");
                this.callback.invoke(e2.getLocalizedMessage());
                return S9.q_2.a;
            case 3:
                Y3.o_2 e3 = (Y3.o_2) obj;
                ha.k_2.f(e3, "it");
                this.callback.invoke(e3.getLocalizedMessage());
                return S9.q_2.a;
            default:
                // Only this branch returns the callback's own result instead of S9.q_2.a. A
                // non-Number input throws ClassCastException.
                Long value = ((Number) obj).longValue();
                return this.callback.invoke(value);
        }
    }
}
