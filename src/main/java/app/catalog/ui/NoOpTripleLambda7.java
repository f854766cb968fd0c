/*
 * Acts as a do-nothing Fuel callback over request, response and result; ProductDropListener passes
 * it to registerRawHandler for the tracking request built when the selected category id is 0.
 */
package app.catalog.ui;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.Result;

public final class NoOpTripleLambda7 extends Lambda implements Function3 {
    /**
     * Stateless, so one arity-3 instance serves every registration.
     */
    public static final NoOpTripleLambda7 INSTANCE = new NoOpTripleLambda7(3);

    /**
     * Only null checks run before Unit is returned.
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

    public NoOpTripleLambda7(int arity) {
        super(arity);
    }
}
