package app.crm2;

/**
 * Both indexes forward the error's localized message, which can be null, to the callback.
 * caseIndex does not change the result.
 */
public final class ErrorForwarder extends ha.l_2 implements ga.l_2 {
    public final int caseIndex;
    public final ga.l_2 callback;

    public ErrorForwarder(int i, ga.l_2 function1) {
        super(1);
        this.caseIndex = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                Y3.o_2 e = (Y3.o_2) obj;
                ha.k_2.f(e, "it");
                this.callback.invoke(e.getLocalizedMessage());
                return S9.q_2.a;
            default:
                Y3.o_2 e2 = (Y3.o_2) obj;
                ha.k_2.f(e2, "it");
                this.callback.invoke(e2.getLocalizedMessage());
                return S9.q_2.a;
        }
    }
}
