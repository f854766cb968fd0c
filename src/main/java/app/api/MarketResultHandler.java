package app.api;

import app.ui.ViewHelpers;
import com.caltanor.core.model.Market;

/**
 * Adapts the result to a (Market, String) callback handed to both the success and failure helpers.
 */
public final class MarketResultHandler extends ha.l_2 implements ga.q_2 {
    public final ga.p_2<Market, String, S9.q_2> $callback;

    public MarketResultHandler(ga.p_2<? super Market, ? super String, S9.q_2> $callback) {
        super(3);
        this.$callback = (ga.p_2<Market, String, S9.q_2>) $callback;
    }

    @Override
    public final Object b(Object requestArg, Object responseArg, Object resultArg) {
        // A wrong argument type throws ClassCastException here, before any helper is created.
        Y3.w_2 apiRequest = (Y3.w_2) requestArg;
        Y3.A_2 apiHttpResponse = (Y3.A_2) responseArg;
        g4.a_2 result = (g4.a_2) resultArg;
        ha.k_2.f(apiRequest, "<anonymous parameter 0>");
        ha.k_2.f(apiHttpResponse, "<anonymous parameter 1>");
        ha.k_2.f(result, "result");
        ViewHelpers.ifSuccess(result, new MarketCallback(this.$callback));
        ViewHelpers.ifFailure(result, new MarketErrorCallback(this.$callback));
        return S9.q_2.a;
    }
}
