/*
 * Three-argument result handler that ignores its first two arguments and routes the third, a
 * Result, to a success or failure handler built around the same one-argument callback. The mode
 * picks the pair. Mode 0 uses ActionLambda 0 with SimpleCallbackAdapter 1. Mode 1 uses
 * ActionLambda 1 with SimpleCallbackAdapter 2. Any other value uses BrandCustomerSaveCallback with
 * SimpleCallbackAdapter 3.
 */
package app.api.callbacks;
import com.github.kittinunf.result.Result;

import app.api.BrandCustomerSaveCallback;
import app.crm2.SimpleCallbackAdapter;
import app.ui.ViewHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class MarketsResultDispatcher extends Lambda implements Function3 {

    public MarketsResultDispatcher(kotlin.Function callback, int mode) {
        super(3);

        this.mode = mode;
        // The constructor accepts any kotlin.Function, but this cast requires a Function1, so
        // passing a function of another arity fails here.
        this.callback = (Function1) callback;
    }

    public final int mode;
    public final Function1 callback;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int mode = this.mode;
        Result callResult = (Result) p3;
        switch (mode) {
            case 0: {
                ViewHelpers.ifSuccess(callResult, new ActionLambda(0, callback));
                ViewHelpers.ifFailure(callResult, new SimpleCallbackAdapter(1, callback));

                return Unit.INSTANCE;
            }
            case 1: {
                ViewHelpers.ifSuccess(callResult, new ActionLambda(1, callback));
                ViewHelpers.ifFailure(callResult, new SimpleCallbackAdapter(2, callback));

                return Unit.INSTANCE;
            }
            default: {
                ViewHelpers.ifSuccess(callResult, new BrandCustomerSaveCallback(callback));
                ViewHelpers.ifFailure(callResult, new SimpleCallbackAdapter(3, callback));

                return Unit.INSTANCE;
            }
        }
    }
}
