package app.api;

import app.ui.ViewHelpers;
import com.caltanor.core.model.Market;

import java.util.List;

/**
 * Adapts the result to a (List<Market>, String) callback; the raw cast leaves element types
 * unchecked at runtime.
 */
public final class MarketListResultHandler extends ha.l_2 implements ga.q_2 {
    public final ga.p_2<List<Market>, String, S9.q_2> $callback;

    public MarketListResultHandler(ga.p_2<? super List<Market>, ? super String, S9.q_2> $callback) {
        super(3);
        this.$callback = (ga.p_2<List<Market>, String, S9.q_2>) (ga.p_2) $callback;
    }

    @Override
    public final Object b(Object requestArg, Object responseArg, Object resultArg) {
        Y3.w_2 anonymous0 = (Y3.w_2) requestArg;
        Y3.A_2 response = (Y3.A_2) responseArg;
        g4.a_2 result = (g4.a_2) resultArg;
        ha.k_2.f(anonymous0, "<anonymous parameter 0>");
        ha.k_2.f(response, "response");
        ha.k_2.f(result, "result");
        ViewHelpers.ifSuccess(result, new MarketListCallback(this.$callback));
        // Only the failure helper also gets the response, so the response is kept as a named
        // variable.
        ViewHelpers.ifFailure(result, new MarketListErrorHandler(response, this.$callback));
        return S9.q_2.a;
    }
}
