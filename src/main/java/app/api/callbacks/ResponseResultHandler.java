package app.api.callbacks;

import handlers.FailureMessageHandler;
import app.ui.ViewHelpers;

/**
 * Sends a request result to a success handler and a failure handler, both chosen by the index
 * given at construction.
 */
public final class ResponseResultHandler extends ha.l_2 implements ga.q_2 {
    public final ga.l_2 $callback;
    public final int $default;

    public ResponseResultHandler(ha.l_2 callback, int index) {
        super(3);
        this.$default = index;
        this.$callback = (ga.l_2) callback;
    }

    @Override
    public final Object b(Object request, Object response, Object result) {
        int index = this.$default;
        Y3.w_2 apiRequest = (Y3.w_2) request;
        Y3.A_2 apiHttpResponse = (Y3.A_2) response;
        g4.a_2 callResult = (g4.a_2) result;
        // Index n pairs ResultDispatchHandler type n with FailureMessageHandler type n+1. For
        // example, index 1 uses types 1 and 2. Any other index, including negatives, uses types 3
        // and 4.
        switch (index) {
            case 0:
                // Only the result drives the outcome. Request and response are cast but not read
                // further.
                ha.k_2.f(apiRequest, "<anonymous parameter 0>");
                ha.k_2.f(apiHttpResponse, "<anonymous parameter 1>");
                ha.k_2.f(callResult, "result");
                ViewHelpers.ifSuccess(callResult, new ResultDispatchHandler(0, this.$callback));
                ViewHelpers.ifFailure(callResult, new FailureMessageHandler(1, this.$callback));
                return S9.q_2.a;
            case 1:
                ha.k_2.f(apiRequest, "<anonymous parameter 0>");
                ha.k_2.f(apiHttpResponse, "<anonymous parameter 1>");
                ha.k_2.f(callResult, "result");
                ViewHelpers.ifSuccess(callResult, new ResultDispatchHandler(1, this.$callback));
                ViewHelpers.ifFailure(callResult, new FailureMessageHandler(2, this.$callback));
                return S9.q_2.a;
            case 2:
                ha.k_2.f(apiRequest, "<anonymous parameter 0>");
                ha.k_2.f(apiHttpResponse, "<anonymous parameter 1>");
                ha.k_2.f(callResult, "result");
                ViewHelpers.ifSuccess(callResult, new ResultDispatchHandler(2, this.$callback));
                ViewHelpers.ifFailure(callResult, new FailureMessageHandler(3, this.$callback));
                return S9.q_2.a;
            default:
                ha.k_2.f(apiRequest, "<anonymous parameter 0>");
                ha.k_2.f(apiHttpResponse, "<anonymous parameter 1>");
                ha.k_2.f(callResult, "result");
                ViewHelpers.ifSuccess(callResult, new ResultDispatchHandler(3, this.$callback));
                ViewHelpers.ifFailure(callResult, new FailureMessageHandler(4, this.$callback));
                return S9.q_2.a;
        }
    }
}
