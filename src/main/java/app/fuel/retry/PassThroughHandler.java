/*
 * Success branch used by RetryResponseHandler. Whatever value it receives, it forwards the
 * request, response and result captured at construction to the wrapped callback. It has no
 * idling-resource or logging side effects, so the callback sees exactly the triple that
 * RetryResponseHandler received.
 */
package app.fuel.retry;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PassThroughHandler extends Lambda implements Function1 {
    public final Function3<Request, Response, Result<Object, ? extends FuelError>, Unit>
            callback;
    public final Request request;
    public final Response response;
    public final Result<Object, FuelError> result;

    public PassThroughHandler(
            Function3<? super Request, ? super Response,
                    ? super Result<Object, ? extends FuelError>, Unit> function3,
            Request apiRequest,
            Response apiHttpResponse,
            Result<Object, ? extends FuelError> callResult) {
        super(1);
        this.callback = (Function3<Request, Response, Result<Object, ? extends FuelError>, Unit>)
                (Function3) function3;
        this.request = apiRequest;
        this.response = apiHttpResponse;
        this.result = (Result<Object, FuelError>) callResult;
    }

    @Override // ga.l_2
    public final Object invoke(Object obj) {
        ha.k_2.f(obj, "it");
        // The argument itself is not forwarded; the callback reads the success value from the
        // stored result.
        this.callback.invoke(this.request, this.response, this.result);
        return S9.q_2.a;
    }
}
