/*
 * Shared request callback that takes a request, its response and the result. It checks that all
 * three are non-null and otherwise has no effect, always returning Unit. Callers use the static
 * INSTANCE instead of creating new objects.
 */
package app.listeners;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.Result;

public final class NoOpTriCallbackThree extends Lambda implements Function3 {
    /**
     * One shared instance with arity 3, which matches Function3.
     */
    public static final NoOpTriCallbackThree INSTANCE = new NoOpTriCallbackThree(3);

    public NoOpTriCallbackThree(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Request apiRequest = (Request) obj;
        Response apiHttpResponse = (Response) obj2;
        Result callResult = (Result) obj3;
        // A null argument makes these checks throw before Unit is returned.
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(apiHttpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(callResult, "<anonymous parameter 2>");
        return Unit.INSTANCE;
    }
}
