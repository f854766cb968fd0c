package app.api;

import app.ui.ViewHelpers;
import com.caltanor.core.model.customreviews.CustomReview;

/**
 * Adapts the result to a (CustomReview, String) callback.
 */
public final class CustomReviewResultHandler extends ha.l_2 implements ga.q_2 {
    public final ga.p_2<CustomReview, String, S9.q_2> $callback;

    public CustomReviewResultHandler(ga.p_2<? super CustomReview, ? super String, S9.q_2> $callback) {
        super(3);
        this.$callback = (ga.p_2<CustomReview, String, S9.q_2>) $callback;
    }

    @Override
    public final Object b(Object requestArg, Object responseArg, Object resultArg) {
        Y3.w_2 anonymous0 = (Y3.w_2) requestArg;
        Y3.A_2 response = (Y3.A_2) responseArg;
        g4.a_2 result = (g4.a_2) resultArg;
        ha.k_2.f(anonymous0, "<anonymous parameter 0>");
        ha.k_2.f(response, "response");
        ha.k_2.f(result, "result");
        ViewHelpers.ifSuccess(result, new CustomReviewHandler(this.$callback));
        // Only the failure helper also receives the response, which is why the response is kept as
        // a named variable here.
        ViewHelpers.ifFailure(result, new ReviewErrorHandler(response, this.$callback));
        return S9.q_2.a;
    }
}
