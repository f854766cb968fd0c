package app.api;

import app.ui.ViewHelpers;
import com.caltanor.core.model.DeliveryMethod;

import java.util.List;

/**
 * Adapts the result to a (List<DeliveryMethod>, String) callback; super(3) matches the three
 * arguments of b.
 */
public final class DeliveryMethodListResultHandler extends ha.l_2 implements ga.q_2 {
    public final ga.p_2<List<DeliveryMethod>, String, S9.q_2> $callback;

    public DeliveryMethodListResultHandler(ga.p_2<? super List<DeliveryMethod>, ? super String, S9.q_2> $callback) {
        super(3);
        // Unchecked raw cast: list element types are not verified at runtime, so a mismatch
        // surfaces only when elements are read.
        this.$callback = (ga.p_2<List<DeliveryMethod>, String, S9.q_2>) (ga.p_2) $callback;
    }

    @Override
    public final Object b(Object requestArg, Object responseArg, Object resultArg) {
        Y3.w_2 apiRequest = (Y3.w_2) requestArg;
        Y3.A_2 apiHttpResponse = (Y3.A_2) responseArg;
        g4.a_2 result = (g4.a_2) resultArg;
        ha.k_2.f(apiRequest, "<anonymous parameter 0>");
        ha.k_2.f(apiHttpResponse, "<anonymous parameter 1>");
        ha.k_2.f(result, "result");
        ViewHelpers.ifSuccess(result, new DeliveryMethodsCallback(this.$callback));
        ViewHelpers.ifFailure(result, new ThrowableMessageCallback(this.$callback));
        return S9.q_2.a;
    }
}
