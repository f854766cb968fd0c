package app.api;

import app.ui.ViewHelpers;
import com.caltanor.core.model.brand.Brand;

/**
 * Adapts the result to a (Brand, String) callback, handed to both the success and failure helpers.
 */
public final class BrandResultHandler extends ha.l_2 implements ga.q_2 {
    public final ga.p_2<Brand, String, S9.q_2> $callback;

    public BrandResultHandler(ga.p_2<? super Brand, ? super String, S9.q_2> $callback) {
        super(3);
        this.$callback = (ga.p_2<Brand, String, S9.q_2>) $callback;
    }

    @Override
    public final Object b(Object requestArg, Object responseArg, Object resultArg) {
        // A wrong argument type throws ClassCastException here, before either helper is built.
        Y3.w_2 apiRequest = (Y3.w_2) requestArg;
        Y3.A_2 apiHttpResponse = (Y3.A_2) responseArg;
        g4.a_2 result = (g4.a_2) resultArg;
        ha.k_2.f(apiRequest, "<anonymous parameter 0>");
        ha.k_2.f(apiHttpResponse, "<anonymous parameter 1>");
        ha.k_2.f(result, "result");
        ViewHelpers.ifSuccess(result, new BrandHandler(this.$callback));
        ViewHelpers.ifFailure(result, new BrandErrorHandler(this.$callback));
        return S9.q_2.a;
    }
}
