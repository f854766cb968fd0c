package app.api;

import app.ui.ViewHelpers;

/**
 * Adapts the result to a (Double, Double, String) callback shared by the success and failure
 * helpers.
 */
public final class LocationResultHandler extends ha.l_2 implements ga.q_2 {
    public final ga.q_2<Double, Double, String, S9.q_2> $callback;

    public LocationResultHandler(ga.q_2<? super Double, ? super Double, ? super String, S9.q_2> function3) {
        super(3);
        this.$callback = (ga.q_2<Double, Double, String, S9.q_2>) function3;
    }

    @Override
    public final Object b(Object requestArg, Object responseArg, Object resultArg) {
        Y3.w_2 apiRequest = (Y3.w_2) requestArg;
        Y3.A_2 apiHttpResponse = (Y3.A_2) responseArg;
        g4.a_2 result = (g4.a_2) resultArg;
        ha.k_2.f(apiRequest, "<anonymous parameter 0>");
        ha.k_2.f(apiHttpResponse, "<anonymous parameter 1>");
        ha.k_2.f(result, "result");
        // b never branches; both helpers always receive the result and this callback.
        ViewHelpers.ifSuccess(result, new CvvTextWatcher(this.$callback));
        ViewHelpers.ifFailure(result, new HomeFragment(this.$callback));
        return S9.q_2.a;
    }
}
