/*
 * Request handler that ignores the response entirely: it checks that the request, response and
 * result are non-null and returns Unit.
 */
package app.crm2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

public final class EmptyResultHandler extends Lambda implements Function3 {
    /**
     * Shared instance, built with arity 3 to match the three Function3 arguments.
     */
    public static final EmptyResultHandler INSTANCE = new EmptyResultHandler(3);

    public EmptyResultHandler(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Request request = (Request) obj;
        Response response = (Response) obj2;
        Result result = (Result) obj3;
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        // A null result still throws NullPointerException, even though its value is never used.
        Intrinsics.checkNotNullParameter(result, "<anonymous parameter 2>");
        return Unit.INSTANCE;
    }
}
