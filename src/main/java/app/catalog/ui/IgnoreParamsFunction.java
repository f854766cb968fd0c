/*
 * A three-argument callback for a Fuel request, response and result that discards all three and is
 * shared through one instance.
 */
package app.catalog.ui;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Takes three arguments, passes each to Intrinsics.f, ignores them otherwise and always returns
 * S9.q_2.a.
 */
public final class IgnoreParamsFunction extends Lambda implements Function3 {
    /**
     * The arity 3 passed to Lambda matches Function3, and because the class holds no state the
     * single INSTANCE can serve every caller.
     */
    public static final IgnoreParamsFunction INSTANCE = new IgnoreParamsFunction(3);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments of other types fail the cast with ClassCastException before anything else
        // runs.
        Request request = (Request) obj;
        Response response = (Response) obj2;
        Result result = (Result) obj3;
        ha.k_2.f(request, "<anonymous parameter 0>");
        ha.k_2.f(response, "<anonymous parameter 1>");
        ha.k_2.f(result, "<anonymous parameter 2>");
        return S9.q_2.a;
    }

    public IgnoreParamsFunction(int arity) {
        super(arity);
    }
}
