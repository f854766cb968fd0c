/*
 * Turns one argument into a call on a one-argument callback, and mode decides what is passed:
 * false, the FuelError's localized message, or null.
 */
package app.crm2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class CallbackForwarder extends Lambda implements Function1 {
    public final int mode;
    public final Function1 callback;

    public CallbackForwarder(int i, Function1 function1) {
        super(1);
        this.mode = i;
        this.callback = function1;
    }

    @Override
    public Object invoke(Object object) {
        // Mode 1 and the default branch do the same thing. Mode 0 and mode 2 ignore their
        // argument. Any mode other than 0 or 2 casts the argument to FuelError, so passing
        // anything else throws ClassCastException.
        switch (this.mode) {
            case 0:
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                FuelError error = (FuelError) object;
                this.callback.invoke(error.getLocalizedMessage());
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(null);
                return Unit.INSTANCE;
            default:
                FuelError otherError = (FuelError) object;
                this.callback.invoke(otherError.getLocalizedMessage());
                return Unit.INSTANCE;
        }
    }

}
