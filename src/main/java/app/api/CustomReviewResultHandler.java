/*
 * Routes the result of a call that yields a CustomReview to a callback taking that review and a
 * String. The invoke method casts its three arguments. It passes the result to
 * ViewHelpers.ifSuccess with a CustomReviewHandler. The failure side uses a ReviewErrorHandler,
 * which unlike most such handlers also receives the HTTP Response.
 */
package app.api;

import app.api.callbacks.ReviewErrorHandler;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.ViewHelpers;
import com.caltanor.core.model.customreviews.CustomReview;

public final class CustomReviewResultHandler extends Lambda implements Function3 {
    public final Function2<CustomReview, String, Unit> $callback;

    public CustomReviewResultHandler(Function2<? super CustomReview, ? super String, Unit> $callback) {
        // Arity 3 matches the request, response and result parameters.
        super(3);
        // The unchecked cast only fixes the generic type of the stored callback.
        this.$callback = (Function2<CustomReview, String, Unit>) $callback;
    }

    @Override
    public final Object invoke(Object requestArg, Object responseArg, Object resultArg) {
        Request anonymous0 = (Request) requestArg;
        Response response = (Response) responseArg;
        Result result = (Result) resultArg;
        ha.k_2.f(anonymous0, "<anonymous parameter 0>");
        // Here the response is checked under its own name, because the failure handler below needs
        // it.
        ha.k_2.f(response, "response");
        ha.k_2.f(result, "result");
        ViewHelpers.ifSuccess(result, new CustomReviewHandler(this.$callback));
        // The Response is handed on so the failure handler has the HTTP response alongside the
        // result.
        ViewHelpers.ifFailure(result, new ReviewErrorHandler(response, this.$callback));
        return S9.q_2.a;
    }
}
