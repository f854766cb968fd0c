/*
 * Splits the Result from the third argument between an ifSuccess handler and an ifFailure handler,
 * both reporting to one two-argument callback. Mode 0 parses a Zoombox customer. Any other mode
 * hands success to FlipbookListHandler.
 */
package app.crm2;

import app.api.FlipbookListHandler;
import app.ui.ViewHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.Result;

public final class ResultDispatcher2 extends Lambda implements Function3 {
    public final int mode;
    public final Function2 callback;

    /**
     * The Lambda passed in must implement Function2, or the cast throws ClassCastException.
     */
    public ResultDispatcher2(Lambda lambda, int i) {
        super(3);
        this.mode = i;
        this.callback = (Function2) lambda;
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        switch (this.mode) {
            case 0:
                // In mode 0 a failure reports the HTTP status code as text. Other modes report the
                // error's localized message instead.
                ViewHelpers.ifFailure((Result) object3, new CustomerResultHandler2(0, this.callback));
                ViewHelpers.ifSuccess((Result) object3, new ZoomboxCustomerHandler(this.callback));
                return Unit.INSTANCE;
            default:
                Result result = (Result) object3;
                ViewHelpers.ifSuccess(result, new FlipbookListHandler(this.callback));
                ViewHelpers.ifFailure(result, new CustomerResultHandler2(2, this.callback));
                return Unit.INSTANCE;
        }
    }
}
