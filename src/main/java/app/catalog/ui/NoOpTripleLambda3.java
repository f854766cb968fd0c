/*
 * Gives Fuel a three-argument result callback that checks its request, response and result for
 * null and otherwise discards them.
 */
package app.catalog.ui;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.Result;

public final class NoOpTripleLambda3 extends Lambda implements Function3 {
    /**
     * Shared singleton; the class has no fields, so every caller can reuse it.
     */
    public static final NoOpTripleLambda3 INSTANCE = new NoOpTripleLambda3(3);

    /**
     * A null argument makes a null check throw; otherwise invoke returns Unit without touching the
     * values.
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

    public NoOpTripleLambda3(int arity) {
        super(arity);
    }
}
