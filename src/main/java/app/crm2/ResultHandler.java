/*
 * Handles a three-argument callback by routing only the third argument, a Result, to a success and
 * a failure handler chosen by variant. Variant 0 parses the success value into a Customer with
 * CustomerBirthDateParser; variants 1 to 3 use SuccessCallback and FailureCallback of the same
 * number, and any other variant uses number 4. All handlers wrap the same callback.
 */
package app.crm2;

import app.api.callbacks.SuccessCallback;
import app.handlers.FailureCallback;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.ResultKt;

public final class ResultHandler extends Lambda implements Function3 {
    public final int variant;
    public final Function1 callback;

    public ResultHandler(Lambda callback, int variant) {
        super(3);
        this.variant = variant;
        this.callback = (Function1) callback;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // The first two arguments are ignored; a Result is either a success or a failure, so only
        // one of each pair of handlers runs, and their order doesn't matter.
        Result result = (Result) o2;
        switch (variant) {
            case 0:
                {
                    Function1 callback = this.callback;
                    // Here the failure handler is registered before the success one, unlike the
                    // other variants; per the note above, this changes nothing.
                    ResultKt.failure(result, new FailureCallback(0, callback));
                    ResultKt.success(result, new CustomerBirthDateParser(callback));
                    return S9.q_2.a;
                }
            case 1:
                {
                    Function1 callback = this.callback;
                    ResultKt.success(result, new SuccessCallback(1, callback));
                    ResultKt.failure(result, new FailureCallback(1, callback));
                    return S9.q_2.a;
                }
            case 2:
                {
                    Function1 callback = this.callback;
                    ResultKt.success(result, new SuccessCallback(2, callback));
                    ResultKt.failure(result, new FailureCallback(2, callback));
                    return S9.q_2.a;
                }
            case 3:
                {
                    Function1 callback = this.callback;
                    ResultKt.success(result, new SuccessCallback(3, callback));
                    ResultKt.failure(result, new FailureCallback(3, callback));
                    return S9.q_2.a;
                }
            default:
                {
                    Function1 callback = this.callback;
                    ResultKt.success(result, new SuccessCallback(4, callback));
                    ResultKt.failure(result, new FailureCallback(4, callback));
                    return S9.q_2.a;
                }
        }
    }
}
