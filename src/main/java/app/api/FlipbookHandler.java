/*
 * Fuel response handler for a single flipbook. It null-checks the request and raw response but
 * does not otherwise use them. It hands the Result to ViewHelpers with a parser for success and an
 * error handler for failure, both wrapping the same (Flipbook, message) callback.
 */
package app.api;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

import app.ui.ViewHelpers;
import com.caltanor.core.flipbooks.models.Flipbook;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FlipbookHandler extends Lambda implements Function3 {
    public final Function2<Flipbook, String, Unit> callback;

    public FlipbookHandler(Function2<? super Flipbook, ? super String, Unit> callback) {
        super(3);

        this.callback = (Function2<Flipbook, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Request apiRequest = (Request) object;
        Response apiHttpResponse = (Response) object2;
        Result callResult = (Result) object3;
        // Kotlin null checks: any null argument throws before either handler is built.
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(apiHttpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(callResult, "result");

        Function2 callback = this.callback;
        // Both handlers are built fresh on each call, around the one stored callback.
        ViewHelpers.ifSuccess(callResult, new FlipbookResponseHandler(callback));
        ViewHelpers.ifFailure(callResult, new FlipbookErrorHandler(callback));

        return Unit.INSTANCE;
    }
}
