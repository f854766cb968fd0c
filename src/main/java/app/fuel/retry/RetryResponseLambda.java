/*
 * Give-up action that ErrorResponseHandler2 gives to AddressDialog alongside RetryLambda: invoke
 * passes the stored failed request, response and result to the handler unchanged. The caller then
 * sees the same failure it gets when no activity is there to show the dialog.
 */
package app.fuel.retry;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class RetryResponseLambda extends Lambda implements Function0 {
    public final Function3<Request, Response, Result<byte[], ? extends FuelError>, Unit> handler;
    public final Request request;
    public final Response response;
    public final Result<byte[], FuelError> result;

    public RetryResponseLambda(Function3 function3, Request apiRequest, Response apiHttpResponse, Result callResult) {
        super(0);
        this.handler = function3;
        this.request = apiRequest;
        this.response = apiHttpResponse;
        this.result = callResult;
    }

    public final Object invoke() {
        this.handler.invoke(this.request, this.response, this.result);
        return Unit.INSTANCE;
    }
}
