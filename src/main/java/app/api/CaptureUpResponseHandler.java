package app.api;

import app.ui.ViewHelpers;
import com.caltanor.core.api.responses.CaptureUpResponse;

/**
 * Adapts the result to a (CaptureUpResponse, String) callback; the same callback goes to the
 * success and failure helpers.
 */
public final class CaptureUpResponseHandler extends ha.l_2 implements ga.q_2 {
    public final ga.p_2<CaptureUpResponse, String, S9.q_2> $callback;

    public CaptureUpResponseHandler(ga.p_2<? super CaptureUpResponse, ? super String, S9.q_2> $callback) {
        super(3);
        this.$callback = (ga.p_2<CaptureUpResponse, String, S9.q_2>) $callback;
    }

    @Override
    public final Object b(Object requestArg, Object responseArg, Object resultArg) {
        // Each cast throws ClassCastException on a wrong argument type, before any callback runs.
        Y3.w_2 apiRequest = (Y3.w_2) requestArg;
        Y3.A_2 apiHttpResponse = (Y3.A_2) responseArg;
        g4.a_2 result = (g4.a_2) resultArg;
        ha.k_2.f(apiRequest, "<anonymous parameter 0>");
        ha.k_2.f(apiHttpResponse, "<anonymous parameter 1>");
        ha.k_2.f(result, "result");
        ViewHelpers.ifSuccess(result, new CaptureUpSuccessCallback(this.$callback));
        ViewHelpers.ifFailure(result, new ErrorMessageHandler2(this.$callback));
        return S9.q_2.a;
    }
}
