/*
 * Receives the request, response and result of a Fuel call for mixes and routes the result through
 * ViewHelpers: a success body goes to a MixesParser and a failure to a MixesErrorHandler, both
 * wrapping the same callback.
 */
package app.api;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import kotlin.Unit;
import com.github.kittinunf.result.Result;
import app.ui.ViewHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MixesResultHandler extends Lambda implements Function3 {
    public final Function2<List<Mix>, String, Unit> callback;

    public MixesResultHandler(Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(3);
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Request apiRequest = (Request) request;
        Response apiHttpResponse = (Response) response;
        Result callResult = (Result) result;
        // The request and response are null-checked but otherwise unused.
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(apiHttpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(callResult, "result");
        // Which of the two handlers runs is decided inside ViewHelpers.ifSuccess and ifFailure.
        ViewHelpers.ifSuccess(callResult, new MixesParser(this.callback));
        ViewHelpers.ifFailure(callResult, new MixesErrorHandler(this.callback));
        return Unit.INSTANCE;
    }
}
