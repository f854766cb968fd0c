/*
 * Request completion handler, typed as a three-argument function, that ignores the request and
 * response and splits the Result between two adapters sharing one callback. Index 0 passes a
 * successful cashback authorization response through unchanged and reports a failure as null. Any
 * other index reports success as null and failure as the error's localized message. The order of
 * the two handlers in each branch does not matter, because only one of them fires.
 */
package app.crm2;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.ResultKt;

// Forwards a request's result to the callback on success and on failure
public final class ResultConsumer extends Lambda implements Function3 {
    public final int caseIndex;
    public final Function1 callback;

    public ResultConsumer(Lambda lambda, int i) {
        super(3);
        this.caseIndex = i;
        // A lambda that is not a Function1 fails here with ClassCastException.
        this.callback = (Function1) lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.caseIndex;
        Request request = (Request) obj;
        Response response = (Response) obj2;
        Result result = (Result) obj3;
        switch (i) {
            case 0:
                ha.k_2.f(request, "<anonymous parameter 0>");
                ha.k_2.f(response, "<anonymous parameter 1>");
                ha.k_2.f(result, "result");
                ResultKt.failure(result, new CallbackAdapter(0, this.callback));
                ResultKt.success(result, new ResponseCallbackAdapter(0, this.callback));
                return S9.q_2.a;
            default:
                ha.k_2.f(request, "<anonymous parameter 0>");
                ha.k_2.f(response, "<anonymous parameter 1>");
                ha.k_2.f(result, "result");
                ResultKt.success(result, new CallbackAdapter(4, this.callback));
                ResultKt.failure(result, new ResponseCallbackAdapter(2, this.callback));
                return S9.q_2.a;
        }
    }
}
