package app.listeners;

import com.github.kittinunf.result.Result;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
/**
 * Shared, stateless handler for requests whose reply is not used. It returns without acting on the
 * request, response or result.
 */
public final class NoOpCallbackWithThreeArgs extends Lambda implements Function3 {
    public static final NoOpCallbackWithThreeArgs INSTANCE = new NoOpCallbackWithThreeArgs(3);

    public NoOpCallbackWithThreeArgs(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object requestArg, Object responseArg, Object resultArg) {
        Request request = (Request) requestArg;
        Response response = (Response) responseArg;
        Result result = (Result) resultArg;
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "<anonymous parameter 2>");
        return Unit.INSTANCE;
    }
}
