/*
 * Hands the result of a call that produces a Brand to a callback taking a Brand and a String. When
 * invoked, it casts the three Fuel arguments. The result then goes to ViewHelpers.ifSuccess
 * wrapped in a BrandHandler, and to ViewHelpers.ifFailure wrapped in a BrandErrorHandler. Both
 * wrappers share the one callback given to the constructor.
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
import com.caltanor.core.model.brand.Brand;

public final class BrandResultHandler extends Lambda implements Function3 {
    public final Function2<Brand, String, Unit> $callback;

    public BrandResultHandler(Function2<? super Brand, ? super String, Unit> $callback) {
        // Arity 3 fits the request, response and result passed to invoke.
        super(3);
        // This unchecked generic cast only narrows the declared type; the same callback object is
        // stored.
        this.$callback = (Function2<Brand, String, Unit>) $callback;
    }

    @Override
    public final Object invoke(Object requestArg, Object responseArg, Object resultArg) {
        // A wrongly typed argument fails here with ClassCastException, before any callback runs.
        Request apiRequest = (Request) requestArg;
        Response apiHttpResponse = (Response) responseArg;
        Result result = (Result) resultArg;
        ha.k_2.f(apiRequest, "<anonymous parameter 0>");
        ha.k_2.f(apiHttpResponse, "<anonymous parameter 1>");
        ha.k_2.f(result, "result");
        ViewHelpers.ifSuccess(result, new BrandHandler(this.$callback));
        ViewHelpers.ifFailure(result, new BrandErrorHandler(this.$callback));
        return S9.q_2.a;
    }
}
