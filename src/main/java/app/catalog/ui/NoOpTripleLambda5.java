/*
 * Acts as a result callback taking a Fuel request, response and result and doing nothing with
 * them; ProductDropListener passes it to registerRawHandler for the tracking request built when
 * the selected category id is -5.
 */
package app.catalog.ui;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.Result;

public final class NoOpTripleLambda5 extends Lambda implements Function3 {
    /**
     * Stateless, so one instance serves every registration.
     */
    public static final NoOpTripleLambda5 INSTANCE = new NoOpTripleLambda5(3);

    /**
     * Throws if any of the three arguments is null; otherwise returns Unit.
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

    public NoOpTripleLambda5(int arity) {
        super(arity);
    }
}
