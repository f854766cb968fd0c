/*
 * Splits a Result, received as the third of three arguments, between an ifSuccess handler and an
 * ifFailure handler that both report to one single-argument callback. mode chooses how the two are
 * paired.
 */
package app.crm2;

import app.ui.ViewHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.Result;

public final class LoyaltyResultDispatcher extends Lambda implements Function3 {
    public final int mode;
    public final Function1 callback;

    /**
     * The Lambda passed in must also implement Function1, or the cast throws ClassCastException.
     */
    public LoyaltyResultDispatcher(Lambda lambda, int i) {
        super(3);
        this.mode = i;
        this.callback = (Function1) lambda;
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        switch (this.mode) {
            case 0:
                // In mode 0 the ifFailure handler sends false and the ifSuccess handler sends the
                // loyalty flag.
                ViewHelpers.ifFailure((Result) object3, new CallbackForwarder(0, this.callback));
                ViewHelpers.ifSuccess((Result) object3, new LoyaltyFlagHandler(0, this.callback));
                return Unit.INSTANCE;
            default:
                // Other modes send null through the ifSuccess handler and the error message
                // through the ifFailure handler.
                ViewHelpers.ifSuccess((Result) object3, new CallbackForwarder(2, this.callback));
                ViewHelpers.ifFailure((Result) object3, new LoyaltyFlagHandler(1, this.callback));
                return Unit.INSTANCE;
        }
    }
}
