package app.api;

import app.ui.ViewHelpers;
import com.caltanor.core.model.Customer;

/**
 * Adapts the three-argument result to a (Customer, String) callback shared by the success and
 * failure helpers.
 */
public final class CustomerResultHandler extends ha.l_2 implements ga.q_2 {
    public final ga.p_2<Customer, String, S9.q_2> $callback;

    public CustomerResultHandler(ga.p_2<? super Customer, ? super String, S9.q_2> $callback) {
        super(3);
        this.$callback = (ga.p_2<Customer, String, S9.q_2>) $callback;
    }

    @Override
    public final Object b(Object requestArg, Object responseArg, Object resultArg) {
        Y3.w_2 apiRequest = (Y3.w_2) requestArg;
        Y3.A_2 apiHttpResponse = (Y3.A_2) responseArg;
        g4.a_2 result = (g4.a_2) resultArg;
        ha.k_2.f(apiRequest, "<anonymous parameter 0>");
        ha.k_2.f(apiHttpResponse, "<anonymous parameter 1>");
        ha.k_2.f(result, "result");
        // b itself never branches: both helpers always receive the result and the same callback.
        ViewHelpers.ifSuccess(result, new CustomerResponseHandler2(this.$callback));
        ViewHelpers.ifFailure(result, new FuelErrorHandler(this.$callback));
        return S9.q_2.a;
    }
}
