/*
 * Turns a failed request into an anti-fraud callback with no status: the FuelError's localized
 * message goes into the third argument, and the first two arguments stay null.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.enums.AntifraudStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class AntifraudErrorHandler extends Lambda implements Function1 {
    public final Function3<AntifraudStatus, String, String, Unit> callback;

    public AntifraudErrorHandler(Function3<? super AntifraudStatus, ? super String, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function3<AntifraudStatus, String, String, Unit>) (Function3) callback;
    }

    @Override
    public final Object invoke(Object p0) {
        FuelError it = (FuelError) p0;
        FuelError apiError = it;
        String errorMessage = apiError.getLocalizedMessage();
        // Status and order status are null, so a receiver can tell a transport failure from a
        // parsed result by the non-null message.
        this.callback.invoke(null, null, errorMessage);
        return Unit.INSTANCE;
    }
}
