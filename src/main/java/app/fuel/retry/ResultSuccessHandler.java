/*
 * Success branch created by ResponseHandler. It checks that the received JsonText is not null,
 * then hands the request, response and result captured at construction to the wrapped callback
 * unchanged. Unlike the decrementing handlers, it has no side effects of its own.
 */
package app.fuel.retry;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import json.JsonText;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultSuccessHandler extends Lambda implements Function1 {
    public final Function3<Request, Response, Result<JsonText, ? extends FuelError>, Unit>
            callback;
    public final Request request;
    public final Response response;
    public final Result<JsonText, FuelError> result;

    public ResultSuccessHandler(
            Function3<? super Request, ? super Response,
                    ? super Result<JsonText, ? extends FuelError>, Unit> function3,
            Request apiRequest,
            Response apiHttpResponse,
            Result<JsonText, ? extends FuelError> callResult) {
        super(1);
        this.callback = (Function3<Request, Response, Result<JsonText, ? extends FuelError>, Unit>)
                (Function3) function3;
        this.request = apiRequest;
        this.response = apiHttpResponse;
        this.result = (Result<JsonText, FuelError>) callResult;
    }

    @Override // ga.l_2
    public final Object invoke(Object jsonText) {
        // A non-JsonText argument fails the cast, and a null one fails the check; in either case
        // the callback is not called.
        Intrinsics.checkNotNullParameter((JsonText) jsonText, "it");
        this.callback.invoke(this.request, this.response, this.result);
        return S9.q_2.a;
    }
}
