package app.api;

import app.ui.ViewHelpers;
import com.caltanor.core.enums.AntifraudStatus;

/**
 * Adapts the result to an (AntifraudStatus, String, String) callback shared by the success and
 * failure helpers.
 */
public final class AntifraudStatusResultHandler extends ha.l_2 implements ga.q_2 {
    public final ga.q_2<AntifraudStatus, String, String, S9.q_2> $callback;

    public AntifraudStatusResultHandler(ga.q_2<? super AntifraudStatus, ? super String, ? super String, S9.q_2> $callback) {
        super(3);
        this.$callback = (ga.q_2<AntifraudStatus, String, String, S9.q_2>) $callback;
    }

    @Override
    public final Object b(Object requestArg, Object responseArg, Object resultArg) {
        Y3.w_2 apiRequest = (Y3.w_2) requestArg;
        Y3.A_2 apiHttpResponse = (Y3.A_2) responseArg;
        g4.a_2 result = (g4.a_2) resultArg;
        ha.k_2.f(apiRequest, "<anonymous parameter 0>");
        ha.k_2.f(apiHttpResponse, "<anonymous parameter 1>");
        ha.k_2.f(result, "result");
        // b never branches: both helpers always get the result and the same callback.
        ViewHelpers.ifSuccess(result, new AntifraudStatusParser(this.$callback));
        ViewHelpers.ifFailure(result, new AntifraudErrorHandler(this.$callback));
        return S9.q_2.a;
    }
}
