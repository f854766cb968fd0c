/*
 * Routes a Result, the third of three arguments, to a success or failure handler for a
 * one-argument callback. On success, CompletionCallback calls the callback with null; on failure,
 * ErrorMessageCallback2 calls it with the error's localized message. Mode 0 builds both handlers
 * with mode 0 and any other mode builds them with mode 1; both values behave alike in those
 * handlers.
 */
package app.api.callbacks;
import com.github.kittinunf.result.Result;

import app.ui.ViewHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ResultDispatcherFour extends Lambda implements Function3 {

    public ResultDispatcherFour(kotlin.Function callback, int mode) {
        super(3);

        this.mode = mode;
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
                ViewHelpers.ifSuccess(callResult, new CompletionCallback(0, callback));
                ViewHelpers.ifFailure(callResult, new ErrorMessageCallback2(0, callback));

                return Unit.INSTANCE;
            }
            default: {
                ViewHelpers.ifSuccess(callResult, new CompletionCallback(1, callback));
                ViewHelpers.ifFailure(callResult, new ErrorMessageCallback2(1, callback));

                return Unit.INSTANCE;
            }
        }
    }
}
