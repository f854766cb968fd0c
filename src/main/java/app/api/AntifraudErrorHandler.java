/*
 * Turns a failed Fuel network call into a callback with no antifraud status, no order status and
 * the error's localized message as the third argument.
 */
package app.api;

import com.caltanor.core.enums.AntifraudStatus;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AntifraudErrorHandler extends Lambda implements Function1 {
    /**
     * Receives the antifraud status, the order status and an error message, in that order.
     */
    public final Function3<AntifraudStatus, String, String, Unit> callback;

    public AntifraudErrorHandler(Function3<? super AntifraudStatus, ? super String, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function3<AntifraudStatus, String, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        FuelError it = (FuelError) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // Both data slots are null on failure; the message may itself be null if the error carries
        // none.
        this.callback.invoke(null, null, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
