package app.api;

import app.ui.ViewHelpers;
import com.caltanor.core.model.OperatingDay;

import java.util.List;

/**
 * Adapts the result to a (List<OperatingDay>, String, String) callback; super(3) counts the
 * arguments of b, not the callback's.
 */
public final class OperatingDayListResultHandler extends ha.l_2 implements ga.q_2 {
    public final ga.q_2<List<OperatingDay>, String, String, S9.q_2> $callback;

    public OperatingDayListResultHandler(ga.q_2<? super List<OperatingDay>, ? super String, ? super String, S9.q_2> $callback) {
        super(3);
        // Unchecked raw cast: list element types are not verified until elements are read.
        this.$callback = (ga.q_2<List<OperatingDay>, String, String, S9.q_2>) (ga.q_2) $callback;
    }

    @Override
    public final Object b(Object requestArg, Object responseArg, Object resultArg) {
        Y3.w_2 apiRequest = (Y3.w_2) requestArg;
        Y3.A_2 apiHttpResponse = (Y3.A_2) responseArg;
        g4.a_2 result = (g4.a_2) resultArg;
        ha.k_2.f(apiRequest, "<anonymous parameter 0>");
        ha.k_2.f(apiHttpResponse, "<anonymous parameter 1>");
        ha.k_2.f(result, "result");
        ViewHelpers.ifSuccess(result, new OperatingDaysParser(this.$callback));
        ViewHelpers.ifFailure(result, new OperatingDaysErrorHandler(this.$callback));
        return S9.q_2.a;
    }
}
