/*
 * Fuel response handler for a plain string result with a one-argument callback. Success goes
 * through a byte-array handler and failure through a throwable-message handler, both built around
 * the same String callback.
 */
package app.api;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

import app.ui.ViewHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringResultHandler extends Lambda implements Function3 {
    /**
     * Takes a single String argument, unlike the sibling handlers, which pair a value with a
     * message.
     */
    public final Function1<String, Unit> callback;

    public StringResultHandler(Function1<? super String, Unit> callback) {
        super(3);

        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Request apiRequest = (Request) object;
        Response apiHttpResponse = (Response) object2;
        Result callResult = (Result) object3;
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(apiHttpResponse, "<anonymous parameter 1>");
        // A null Result throws here, so neither handler is created.
        Intrinsics.checkNotNullParameter(callResult, "result");

        Function1 callback = this.callback;
        ViewHelpers.ifSuccess(callResult, new ByteArrayCallback(callback));
        ViewHelpers.ifFailure(callResult, new ThrowableErrorMessageCallback(callback));

        return Unit.INSTANCE;
    }
}
