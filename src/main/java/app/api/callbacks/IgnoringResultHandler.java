/*
 * Fuel response handler that ignores its result. invoke does nothing beyond checking the three
 * arguments for null and returning Unit. The static INSTANCE lets callers share one handler
 * instead of creating one per request.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoringResultHandler extends Lambda implements Function3 {
    /**
     * Created with arity 3 so it reports the same arity as Function3.
     */
    public static final IgnoringResultHandler INSTANCE = new IgnoringResultHandler(3);

    /**
     * Passes the arity through to Kotlin's Lambda base class.
     */
    public IgnoringResultHandler(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object request, Object response, Object result) {
        Request apiRequest = (Request) request;
        Response apiHttpResponse = (Response) response;
        Result<?, ?> callResult = (Result<?, ?>) result;
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(apiHttpResponse, "<anonymous parameter 1>");
        // The result is never inspected; only a null value throws.
        Intrinsics.checkNotNullParameter(callResult, "<anonymous parameter 2>");
        return Unit.INSTANCE;
    }
}
