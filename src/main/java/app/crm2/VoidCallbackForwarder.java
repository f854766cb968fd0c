/*
 * Calls a one-argument callback with a fixed value chosen by mode. Modes 0, 4 and any unlisted
 * mode send null. Mode 1 sends an empty list. Modes 2 and 3 send the FuelError's localized
 * message.
 */
package app.crm2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.collections.EmptyList;

public final class VoidCallbackForwarder extends Lambda implements Function1 {
    public final int mode;
    public final Function1 callback;

    public VoidCallbackForwarder(int i, Function1 function1) {
        super(1);
        this.mode = i;
        this.callback = function1;
    }

    @Override
    public Object invoke(Object object) {
        Object result;
        switch (this.mode) {
            case 0:
                // Modes 0, 1 and 4 and the default branch ignore their argument, so any object,
                // including null, may be passed.
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 1:
                result = EmptyList.INSTANCE;
                this.callback.invoke(result);
                return Unit.INSTANCE;
            case 2:
                // Modes 2 and 3 cast the argument to FuelError, so anything else throws
                // ClassCastException.
                FuelError error = (FuelError) object;
                result = error.getLocalizedMessage();
                this.callback.invoke(result);
                return Unit.INSTANCE;
            case 3:
                FuelError otherError = (FuelError) object;
                result = otherError.getLocalizedMessage();
                this.callback.invoke(result);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(null);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(null);
                return Unit.INSTANCE;
        }
    }

}
