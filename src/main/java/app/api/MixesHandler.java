/*
 * Fuel response handler for a list of mixes. The request and raw response are only null-checked.
 * The Result goes to ViewHelpers, whose success side gets a JSON array parser and whose failure
 * side gets an error handler, both wrapping one (List<Mix>, message) callback.
 */
package app.api;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

import app.ui.ViewHelpers;
import com.caltanor.core.products.model.Mix;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MixesHandler extends Lambda implements Function3 {
    public final Function2<List<Mix>, String, Unit> callback;

    public MixesHandler(Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(3);

        // The double cast drops the wildcard bounds so the callback can be stored under a concrete
        // type. The cast is unchecked.
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Request apiRequest = (Request) object;
        Response apiHttpResponse = (Response) object2;
        Result callResult = (Result) object3;
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(apiHttpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(callResult, "result");

        Function2 callback = this.callback;
        ViewHelpers.ifSuccess(callResult, new MixesArrayHandler(callback));
        ViewHelpers.ifFailure(callResult, new MixErrorHandler(callback));

        return Unit.INSTANCE;
    }
}
