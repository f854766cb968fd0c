/*
 * Splits a finished request's Result between a success handler and a failure handler that both
 * wrap the same callback. The callback is stored untyped and cast per index: index 0 expects a
 * Function3 and any other index a Function0. A mismatch throws ClassCastException on the first
 * call rather than at construction.
 */
package app.api.callbacks;

import com.github.kittinunf.result.Result;
import app.checkout2.FormActionHandler;
import brand.ActionDispatcher;
import app.ui.ViewHelpers;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class PairedRequestBatch extends Lambda implements Function3 {
    public final int caseIndex;
    public final Function callback;

    public PairedRequestBatch(kotlin.Function lambda, int i) {
        super(3);
        this.caseIndex = i;
        this.callback = lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.caseIndex;
        // Only the third argument, the Result, is read; the first two are ignored.
        Result result = (Result) obj3;
        switch (i) {
            case 0:
                Function3 callback3 = (Function3) this.callback;
                ViewHelpers.ifSuccess(result, new FormActionHandler(callback3, 4));
                ViewHelpers.ifFailure(result, new ActionDispatcher(callback3, 3));
                return Unit.INSTANCE;
            default:
                Function0 callback0 = (Function0) this.callback;
                ViewHelpers.ifSuccess(result, new FormActionHandler(callback0, 5));
                ViewHelpers.ifFailure(result, new ActionDispatcher(callback0, 4));
                return Unit.INSTANCE;
        }
    }
}
