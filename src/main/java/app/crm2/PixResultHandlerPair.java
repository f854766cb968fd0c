/*
 * Chooses, by constructor index, how a three-argument call is handled for one wrapped two-argument
 * callback. Index 0 maps an (order id, Pix info, error text) triple to a (success flag, message)
 * pair, the same as PixResultHandler's index 0. Indices 1, 2 and 3, and every other value, act as
 * request response handlers. Each pairs a MultiResponseHandler for the success value with an
 * ErrorCallbackSwitch for the error, and all wrap the same callback.
 */
package app.crm2;

import app.api.callbacks.ErrorCallbackSwitch;
import app.api.callbacks.MultiResponseHandler;
import com.caltanor.core.model.PixInfo;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.ResultKt;

public final class PixResultHandlerPair extends Lambda implements Function3 {
    public final int caseIndex;
    public final Function2 callback;

    public PixResultHandlerPair(Lambda lambda, int i) {
        super(3);
        this.caseIndex = i;
        // Because of this cast, a lambda that is not a Function2 fails at construction, not at
        // first use.
        this.callback = (Function2) lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0:
                String orderId = (String) obj;
                PixInfo pix = (PixInfo) obj2;
                String str = (String) obj3;
                Function2 function2 = this.callback;
                Boolean success;
                String message;
                // For example, the error text "declined" yields (false, "declined"), while null
                // yields (true, null). The order id and Pix info are dropped.
                if (str == null) {
                    success = Boolean.TRUE;
                    message = null;
                } else {
                    success = Boolean.FALSE;
                    message = str;
                }
                function2.invoke(success, message);
                return S9.q_2.a;
            // The selectors differ between the two handlers: index 1 uses 0 and 0, index 2 uses 1
            // and 1, index 3 uses 3 and 2, and the default uses 4 and 3. MultiResponseHandler
            // selector 2 is not used in this class.
            case 1:
                Request request = (Request) obj;
                Response response = (Response) obj2;
                Result result = (Result) obj3;
                ha.k_2.f(request, "<anonymous parameter 0>");
                ha.k_2.f(response, "<anonymous parameter 1>");
                ha.k_2.f(result, "result");
                // Only one of these two handlers runs, because a Result holds either a value or an
                // error.
                ResultKt.success(result, new MultiResponseHandler(0, this.callback));
                ResultKt.failure(result, new ErrorCallbackSwitch(0, this.callback));
                return S9.q_2.a;
            case 2:
                Request request2 = (Request) obj;
                Response response2 = (Response) obj2;
                Result result2 = (Result) obj3;
                ha.k_2.f(request2, "<anonymous parameter 0>");
                ha.k_2.f(response2, "<anonymous parameter 1>");
                ha.k_2.f(result2, "result");
                ResultKt.success(result2, new MultiResponseHandler(1, this.callback));
                ResultKt.failure(result2, new ErrorCallbackSwitch(1, this.callback));
                return S9.q_2.a;
            case 3:
                Request request3 = (Request) obj;
                Response response3 = (Response) obj2;
                Result result3 = (Result) obj3;
                ha.k_2.f(request3, "<anonymous parameter 0>");
                ha.k_2.f(response3, "<anonymous parameter 1>");
                ha.k_2.f(result3, "result");
                ResultKt.success(result3, new MultiResponseHandler(3, this.callback));
                ResultKt.failure(result3, new ErrorCallbackSwitch(2, this.callback));
                return S9.q_2.a;
            default:
                Request request4 = (Request) obj;
                Response response4 = (Response) obj2;
                Result result4 = (Result) obj3;
                ha.k_2.f(request4, "<anonymous parameter 0>");
                ha.k_2.f(response4, "<anonymous parameter 1>");
                ha.k_2.f(result4, "result");
                ResultKt.success(result4, new MultiResponseHandler(4, this.callback));
                ResultKt.failure(result4, new ErrorCallbackSwitch(3, this.callback));
                return S9.q_2.a;
        }
    }
}
