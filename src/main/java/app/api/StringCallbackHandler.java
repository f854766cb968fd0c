package app.api;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.ViewHelpers;

/**
 * Routes a three-argument result to the caller's String callback; super(3) matches the three
 * arguments b accepts.
 */
public final class StringCallbackHandler extends Lambda implements Function3 {
    public final Function1<String, Unit> $callback;

    public StringCallbackHandler(Function1<? super String, Unit> $callback) {
        super(3);
        this.$callback = (Function1<String, Unit>) $callback;
    }

    @Override
    public final Object invoke(Object requestArg, Object responseArg, Object resultArg) {
        // A wrong argument type throws ClassCastException here, before either helper runs.
        Request apiRequest = (Request) requestArg;
        Response apiHttpResponse = (Response) responseArg;
        Result result = (Result) resultArg;
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(apiHttpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        ViewHelpers.ifSuccess(result, new NullErrorCallback(this.$callback));
        ViewHelpers.ifFailure(result, new ErrorMessageHandler(this.$callback));
        return Unit.INSTANCE;
    }
}
