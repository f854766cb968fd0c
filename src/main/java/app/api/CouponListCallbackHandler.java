/*
 * Delivers the result of a call that returns a list of Coupon objects to a callback taking that
 * list and a String. The invoke method casts the three Fuel arguments. It gives the result to
 * ViewHelpers.ifSuccess with a CouponsFetchParser and to ViewHelpers.ifFailure with a
 * CouponErrorHandler. Each of these wraps the stored callback.
 */
package app.api;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.ViewHelpers;
import com.caltanor.core.coupons.model.Coupon;

import java.util.List;

public final class CouponListCallbackHandler extends Lambda implements Function3 {
    public final Function2<List<Coupon>, String, Unit> $callback;

    public CouponListCallbackHandler(Function2<? super List<Coupon>, ? super String, Unit> $callback) {
        // Arity 3 keeps the lambda consistent with the three-argument invoke.
        super(3);
        // The double cast goes through the raw Function2 to widen the wildcard list type to
        // List<Coupon>. Nothing is checked at run time.
        this.$callback = (Function2<List<Coupon>, String, Unit>) (Function2) $callback;
    }

    @Override
    public final Object invoke(Object requestArg, Object responseArg, Object resultArg) {
        Request apiRequest = (Request) requestArg;
        Response apiHttpResponse = (Response) responseArg;
        Result result = (Result) resultArg;
        ha.k_2.f(apiRequest, "<anonymous parameter 0>");
        ha.k_2.f(apiHttpResponse, "<anonymous parameter 1>");
        ha.k_2.f(result, "result");
        // Only the result is passed on; the request and response are checked and then dropped.
        ViewHelpers.ifSuccess(result, new CouponsFetchParser(this.$callback));
        ViewHelpers.ifFailure(result, new CouponErrorHandler(this.$callback));
        return S9.q_2.a;
    }
}
