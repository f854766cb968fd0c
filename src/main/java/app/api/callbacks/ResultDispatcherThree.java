/*
 * Routes a Result, the third of three arguments, to handlers for a two-argument callback that
 * takes a result and an error message. Mode 0 parses app infos with AppInfosParser and reports
 * failure with a null result. Any other mode uses ListResultCallback on success and reports
 * failure with an empty list.
 */
package app.api.callbacks;
import com.github.kittinunf.result.Result;

import app.api.ListResultCallback;
import app.ui.ViewHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ResultDispatcherThree extends Lambda implements Function3 {

    public ResultDispatcherThree(kotlin.Function callback, int mode) {
        super(3);

        this.mode = mode;
        // Casting to Function2 here means a callback of another arity fails at construction rather
        // than when the response arrives.
        this.callback = (Function2) callback;
    }

    public final int mode;
    public final Function2 callback;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int mode = this.mode;
        Result callResult = (Result) p3;
        switch (mode) {
            case 0: {
                ViewHelpers.ifSuccess(callResult, new AppInfosParser(callback));
                ViewHelpers.ifFailure(callResult, new ErrorDispatcher(0, callback));

                return Unit.INSTANCE;
            }
            default: {
                ViewHelpers.ifSuccess(callResult, new ListResultCallback(callback));
                ViewHelpers.ifFailure(callResult, new ErrorDispatcher(1, callback));

                return Unit.INSTANCE;
            }
        }
    }
}
