/*
 * Completion callback for requests whose response is not used: it only asserts that the request,
 * response and result are non-null, then returns Unit.
 */
package app.impulse;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.result.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class NoopResultCallback extends Lambda implements Function3 {

    /**
     * One shared instance, since it holds no state; SendTransactionViewEvent passes it for each
     * transaction event it posts.
     */
    public static final NoopResultCallback INSTANCE = new NoopResultCallback(3);

    @Override
    final public Object invoke(final Object obj, final Object obj1, final Object obj2) {
        Request apiRequest = (Request) obj;
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter((Response) obj1, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter((Result) obj2, "<anonymous parameter 2>");
        return Unit.INSTANCE;
    }

    public NoopResultCallback(int i) {
        super(i);
    }
}
