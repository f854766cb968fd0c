/*
 * Passes the outcome of an HTTP call whose callback takes an AntifraudStatus and two strings to
 * that callback. The invoke method receives a request, a response and a result, and casts each to
 * its Fuel type. It then gives the result to ViewHelpers.ifSuccess with an AntifraudStatusParser
 * and to ViewHelpers.ifFailure with an AntifraudErrorHandler. Both wrap the same stored callback.
 */
package app.api;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.ViewHelpers;
import com.caltanor.core.enums.AntifraudStatus;

public final class AntifraudStatusResultHandler extends Lambda implements Function3 {
    public final Function3<AntifraudStatus, String, String, Unit> $callback;

    public AntifraudStatusResultHandler(Function3<? super AntifraudStatus, ? super String, ? super String, Unit> $callback) {
        // An arity of 3 matches the three arguments that invoke takes: request, response and
        // result.
        super(3);
        // The cast only drops the wildcard bounds so the field has exact type arguments. It does
        // not check or change the callback at run time.
        this.$callback = (Function3<AntifraudStatus, String, String, Unit>) $callback;
    }

    @Override
    public final Object invoke(Object requestArg, Object responseArg, Object resultArg) {
        // Each Object argument is cast to its Fuel type, so an argument of any other type throws
        // ClassCastException here.
        Request apiRequest = (Request) requestArg;
        Response apiHttpResponse = (Response) responseArg;
        Result result = (Result) resultArg;
        ha.k_2.f(apiRequest, "<anonymous parameter 0>");
        ha.k_2.f(apiHttpResponse, "<anonymous parameter 1>");
        ha.k_2.f(result, "result");
        ViewHelpers.ifSuccess(result, new AntifraudStatusParser(this.$callback));
        ViewHelpers.ifFailure(result, new AntifraudErrorHandler(this.$callback));
        return S9.q_2.a;
    }
}
