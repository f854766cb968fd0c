/*
 * Completion handler that takes (request, response, result) for requests whose callback takes a
 * value and an error message. Variant 0 uses CustomerResultHandler2 variant 1 on success and
 * ErrorMessageHandler2 variant 0 on failure, which sends (null, message). Any other variant uses
 * MixesFieldHandler on success and ErrorMessageHandler2 variant 1 on failure, which sends (empty
 * list, message). The same callback object goes to both sides.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

import app.api.MixesFieldHandler;
import app.crm2.CustomerResultHandler2;
import app.ui.ViewHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultErrorHandler extends Lambda implements Function3 {
    public final Function2 callback;
    public final int variant;

    /**
     * The cast to Function2 happens here, so a lambda of another arity throws ClassCastException
     * when this handler is built.
     */
    public ResultErrorHandler(kotlin.Function lambda, int i) {
        super(3);
        this.variant = i;
        this.callback = (Function2) lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                Request apiRequest = (Request) obj;
                Response apiHttpResponse = (Response) obj2;
                Result callResult = (Result) obj3;
                Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(apiHttpResponse, "<anonymous parameter 1>");
                // All three checks run before the Result is used, so a null request or response
                // stops the call before any callback runs.
                Intrinsics.checkNotNullParameter(callResult, "result");
                ViewHelpers.ifSuccess(callResult, new CustomerResultHandler2(1, this.callback));
                ViewHelpers.ifFailure(callResult, new ErrorMessageHandler2(0, this.callback));
                return Unit.INSTANCE;
            // Any variant other than 0 comes here; on failure the callback still receives a list,
            // an empty one, next to the message.
            default:
                Request apiRequest2 = (Request) obj;
                Response apiHttpResponse2 = (Response) obj2;
                Result callResult2 = (Result) obj3;
                Intrinsics.checkNotNullParameter(apiRequest2, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(apiHttpResponse2, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(callResult2, "result");
                ViewHelpers.ifSuccess(callResult2, new MixesFieldHandler(this.callback));
                ViewHelpers.ifFailure(callResult2, new ErrorMessageHandler2(1, this.callback));
                return Unit.INSTANCE;
        }
    }
}
