/*
 * Provides a do-nothing Fuel result callback over request, response and result, kept as a single
 * shared instance because it holds no state.
 */
package app.catalog.ui;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.Result;

public final class NoOpTripleLambda2 extends Lambda implements Function3 {
    /**
     * Arity 3 is passed to Lambda so the object counts as a three-argument function.
     */
    public static final NoOpTripleLambda2 INSTANCE = new NoOpTripleLambda2(3);

    /**
     * Each argument is cast and null-checked; nothing is read from them, and Unit is returned
     * whenever all three are present.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Request request = (Request) first;
        Response response = (Response) second;
        Result result = (Result) third;
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "<anonymous parameter 2>");
        return Unit.INSTANCE;
    }

    public NoOpTripleLambda2(int arity) {
        super(arity);
    }
}
