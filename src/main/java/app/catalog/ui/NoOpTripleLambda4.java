/*
 * Defines an inert callback for a Fuel request, response and result: all three must be non-null,
 * and none of them is used afterwards.
 */
package app.catalog.ui;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.Result;

public final class NoOpTripleLambda4 extends Lambda implements Function3 {
    /**
     * Built once with arity 3 and shared, since invoke depends on nothing but its arguments.
     */
    public static final NoOpTripleLambda4 INSTANCE = new NoOpTripleLambda4(3);

    /**
     * Beyond the casts and null checks, the call only returns Unit.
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

    public NoOpTripleLambda4(int arity) {
        super(arity);
    }
}
