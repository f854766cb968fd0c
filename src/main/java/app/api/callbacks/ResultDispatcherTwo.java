/*
 * Routes a Result, the third of three arguments, to a FlagCallback on success and a
 * FailureCallback on failure; both wrap the same one-argument callback. The mode selects the
 * numbers passed to those handlers: mode 0 maps to 1 and 1, mode 1 to 2 and 2, mode 2 to 3 and 4,
 * and any other mode to 4 and 5.
 */
package app.api.callbacks;
import com.github.kittinunf.result.Result;

import app.crm2.FlagCallback;
import app.handlers.FailureCallback;
import app.ui.ViewHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ResultDispatcherTwo extends Lambda implements Function3 {

    public ResultDispatcherTwo(kotlin.Function callback, int mode) {
        super(3);

        this.mode = mode;
        this.callback = (Function1) callback;
    }

    public final int mode;
    public final Function1 callback;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int mode = this.mode;
        // The first two arguments are ignored; only the Result decides which handler runs.
        Result callResult = (Result) p3;
        switch (mode) {
            case 0: {
                ViewHelpers.ifSuccess(callResult, new FlagCallback(1, callback));
                ViewHelpers.ifFailure(callResult, new FailureCallback(1, callback));

                return Unit.INSTANCE;
            }
            case 1: {
                ViewHelpers.ifSuccess(callResult, new FlagCallback(2, callback));
                ViewHelpers.ifFailure(callResult, new FailureCallback(2, callback));

                return Unit.INSTANCE;
            }
            // From mode 2 on, the failure number is one above the success number, so
            // FailureCallback mode 3 is never built here.
            case 2: {
                ViewHelpers.ifSuccess(callResult, new FlagCallback(3, callback));
                ViewHelpers.ifFailure(callResult, new FailureCallback(4, callback));

                return Unit.INSTANCE;
            }
            default: {
                ViewHelpers.ifSuccess(callResult, new FlagCallback(4, callback));
                ViewHelpers.ifFailure(callResult, new FailureCallback(5, callback));

                return Unit.INSTANCE;
            }
        }
    }
}
