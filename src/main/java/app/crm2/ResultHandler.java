package app.crm2;

/**
 * Attaches success and failure callbacks to a result. variant picks which SuccessCallback and
 * FailureCallback variant is built.
 */
public final class ResultHandler extends ha.l_2 implements ga.q_2 {
    public final int variant;
    public final ga.l_2 callback;

    public ResultHandler(ha.l_2 callback, int variant) {
        super(3);
        this.variant = variant;
        this.callback = (ga.l_2) callback;
    }

    @Override
    public final Object b(Object o, Object o1, Object o2) {
        // Only the third argument is used; the first two are ignored.
        g4.a_2 result = (g4.a_2) o2;
        switch (variant) {
            case 0:
                {
                    ga.l_2 callback = this.callback;
                    // Variant 0 registers failure first and replaces the generic success with
                    // CustomerBirthDateParser. The other variants register success first.
                    H2.c_2.b(result, new FailureCallback(0, callback));
                    H2.c_2.g(result, new CustomerBirthDateParser(callback));
                    return S9.q_2.a;
                }
            case 1:
                {
                    ga.l_2 callback = this.callback;
                    H2.c_2.g(result, new SuccessCallback(1, callback));
                    H2.c_2.b(result, new FailureCallback(1, callback));
                    return S9.q_2.a;
                }
            case 2:
                {
                    ga.l_2 callback = this.callback;
                    H2.c_2.g(result, new SuccessCallback(2, callback));
                    H2.c_2.b(result, new FailureCallback(2, callback));
                    return S9.q_2.a;
                }
            case 3:
                {
                    ga.l_2 callback = this.callback;
                    H2.c_2.g(result, new SuccessCallback(3, callback));
                    H2.c_2.b(result, new FailureCallback(3, callback));
                    return S9.q_2.a;
                }
            // Any variant outside 0–3 behaves as variant 4.
            default:
                {
                    ga.l_2 callback = this.callback;
                    H2.c_2.g(result, new SuccessCallback(4, callback));
                    H2.c_2.b(result, new FailureCallback(4, callback));
                    return S9.q_2.a;
                }
        }
    }
}
