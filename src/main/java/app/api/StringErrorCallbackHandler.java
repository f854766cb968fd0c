package app.api;

import app.ui.ViewHelpers;

/**
 * Adapts the result to a single String callback; super(3) matches the three arguments of b.
 */
public final class StringErrorCallbackHandler extends ha.l_2 implements ga.q_2 {
    public final ga.l_2<String, S9.q_2> $callback;

    public StringErrorCallbackHandler(ga.l_2<? super String, S9.q_2> $callback) {
        super(3);
        this.$callback = (ga.l_2<String, S9.q_2>) $callback;
    }

    @Override
    public final Object b(Object requestArg, Object responseArg, Object resultArg) {
        Y3.w_2 apiRequest = (Y3.w_2) requestArg;
        Y3.A_2 apiHttpResponse = (Y3.A_2) responseArg;
        g4.a_2 result = (g4.a_2) resultArg;
        ha.k_2.f(apiRequest, "<anonymous parameter 0>");
        ha.k_2.f(apiHttpResponse, "<anonymous parameter 1>");
        ha.k_2.f(result, "result");
        // b never branches itself: both helpers always receive the result and the same callback.
        ViewHelpers.ifSuccess(result, new VoidSuccessCallback(this.$callback));
        ViewHelpers.ifFailure(result, new ThrowableMessageCallback2(this.$callback));
        return S9.q_2.a;
    }
}
