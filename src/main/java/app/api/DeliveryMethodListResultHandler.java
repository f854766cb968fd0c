/*
 * Delivers the result of a call that yields a list of DeliveryMethod entries to a callback taking
 * that list and a String. The invoke method casts its three arguments. It then gives the result to
 * ViewHelpers.ifSuccess with a DeliveryMethodsCallback and to ViewHelpers.ifFailure with a
 * ThrowableMessageCallback. Each wraps the stored callback.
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
import com.caltanor.core.model.DeliveryMethod;

import java.util.List;

public final class DeliveryMethodListResultHandler extends Lambda implements Function3 {
    public final Function2<List<DeliveryMethod>, String, Unit> $callback;

    public DeliveryMethodListResultHandler(Function2<? super List<DeliveryMethod>, ? super String, Unit> $callback) {
        // Arity 3 agrees with the request, response and result arguments.
        super(3);
        // Casting through the raw Function2 lets the wildcard list type be stored as
        // List<DeliveryMethod> without any run-time check.
        this.$callback = (Function2<List<DeliveryMethod>, String, Unit>) (Function2) $callback;
    }

    @Override
    public final Object invoke(Object requestArg, Object responseArg, Object resultArg) {
        Request apiRequest = (Request) requestArg;
        Response apiHttpResponse = (Response) responseArg;
        Result result = (Result) resultArg;
        ha.k_2.f(apiRequest, "<anonymous parameter 0>");
        ha.k_2.f(apiHttpResponse, "<anonymous parameter 1>");
        ha.k_2.f(result, "result");
        // Only the result reaches the wrappers; the request and response stay here.
        ViewHelpers.ifSuccess(result, new DeliveryMethodsCallback(this.$callback));
        ViewHelpers.ifFailure(result, new ThrowableMessageCallback(this.$callback));
        return S9.q_2.a;
    }
}
