/*
 * Puts two behaviours behind one three-argument function type, chosen by the constructor index.
 * Index 0 turns an (order id, Pix info, error text) triple into a (success flag, message) pair for
 * the wrapped callback. Any other index acts as a request response handler: it sends a successful
 * result to PixCallbackSupplier and a failed one to MultiResponseHandler with selector 2, both
 * sharing the same callback.
 */
package app.crm2;

import app.api.callbacks.MultiResponseHandler;
import app.api.PixCallbackSupplier;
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

public final class PixResultHandler extends Lambda implements Function3 {
    public final int caseIndex;
    public final Function2 callback;

    public PixResultHandler(Lambda lambda, int i) {
        super(3);
        this.caseIndex = i;
        // The lambda must implement Function2, or construction fails with ClassCastException.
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
                // Only the error text decides the outcome: null gives (true, null), and "timeout"
                // gives (false, "timeout"). The order id and Pix info are ignored.
                if (str == null) {
                    success = Boolean.TRUE;
                    message = null;
                } else {
                    success = Boolean.FALSE;
                    message = str;
                }
                function2.invoke(success, message);
                return S9.q_2.a;
            default:
                Request request = (Request) obj;
                Response response = (Response) obj2;
                Result result = (Result) obj3;
                ha.k_2.f(request, "<anonymous parameter 0>");
                ha.k_2.f(response, "<anonymous parameter 1>");
                ha.k_2.f(result, "result");
                ResultKt.success(result, new PixCallbackSupplier(this.callback));
                ResultKt.failure(result, new MultiResponseHandler(2, this.callback));
                return S9.q_2.a;
        }
    }
}
