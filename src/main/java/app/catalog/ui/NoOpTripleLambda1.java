/*
 * Supplies a stateless three-argument callback that takes a Fuel request, its response and its
 * result and ignores all three once each is known to be non-null.
 */
package app.catalog.ui;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.Result;

public final class NoOpTripleLambda1 extends Lambda implements Function3 {
    /**
     * One shared instance is enough because the callback keeps no state; arity 3 matches the three
     * parameters of invoke.
     */
    public static final NoOpTripleLambda1 INSTANCE = new NoOpTripleLambda1(3);

    /**
     * The only effect is the null checks, which throw before Unit is returned if any argument is
     * null.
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

    public NoOpTripleLambda1(int arity) {
        super(arity);
    }
}
