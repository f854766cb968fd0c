/*
 * Completion handler that takes (request, response, result) for a flipbook request. It null-checks
 * all three values. It then passes the Result to ViewHelpers.ifSuccess with a
 * FlipbookResponseHandler and to ViewHelpers.ifFailure with a FlipbookErrorHandler. Both handlers
 * share the two-argument callback of the caller, which receives either (flipbook, null) or (null,
 * message).
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.caltanor.core.flipbooks.models.Flipbook;

import app.ui.ViewHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FlipbookResultHandler extends Lambda implements Function3 {
    public final Function2<Flipbook, String, Unit> callback;

    public FlipbookResultHandler(Function2<? super Flipbook, ? super String, Unit> function2) {
        super(3);
        this.callback = (Function2<Flipbook, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Request apiRequest = (Request) obj;
        Response apiHttpResponse = (Response) obj2;
        Result callResult = (Result) obj3;
        // Request and response are not used beyond these checks, but a null in either throws
        // before the result is looked at.
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(apiHttpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(callResult, "result");
        ViewHelpers.ifSuccess(callResult, new FlipbookResponseHandler(this.callback));
        ViewHelpers.ifFailure(callResult, new FlipbookErrorHandler(this.callback));
        return Unit.INSTANCE;
    }
}
