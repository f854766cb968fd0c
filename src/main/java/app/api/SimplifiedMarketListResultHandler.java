package app.api;

import app.ui.ViewHelpers;
import com.caltanor.core.model.SimplifiedMarket;

import java.util.List;

/**
 * Adapts the result to a (List<SimplifiedMarket>, String) callback shared by both branches.
 */
public final class SimplifiedMarketListResultHandler extends ha.l_2 implements ga.q_2 {
    public final ga.p_2<List<SimplifiedMarket>, String, S9.q_2> $callback;

    public SimplifiedMarketListResultHandler(ga.p_2<? super List<SimplifiedMarket>, ? super String, S9.q_2> $callback) {
        super(3);
        // Unchecked raw cast; element types are not verified at runtime, so a wrong element type
        // fails only where elements are read.
        this.$callback = (ga.p_2<List<SimplifiedMarket>, String, S9.q_2>) (ga.p_2) $callback;
    }

    @Override
    public final Object b(Object requestArg, Object responseArg, Object resultArg) {
        Y3.w_2 apiRequest = (Y3.w_2) requestArg;
        Y3.A_2 apiHttpResponse = (Y3.A_2) responseArg;
        g4.a_2 result = (g4.a_2) resultArg;
        ha.k_2.f(apiRequest, "<anonymous parameter 0>");
        ha.k_2.f(apiHttpResponse, "<anonymous parameter 1>");
        ha.k_2.f(result, "result");
        ViewHelpers.ifSuccess(result, new MarketListResponseHandler(this.$callback));
        ViewHelpers.ifFailure(result, new MarketErrorHandler(this.$callback));
        return S9.q_2.a;
    }
}
