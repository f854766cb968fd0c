/*
 * Reports a failed Fuel request for operating days as a null day list, a null message and the
 * error's localized text in the third slot.
 */
package app.api;

import com.caltanor.core.model.OperatingDay;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OperatingDaysErrorHandler extends Lambda implements Function1 {
    /**
     * Arguments are the days, the server's message and an error text, in that order.
     */
    public final Function3<List<OperatingDay>, String, String, Unit> callback;

    public OperatingDaysErrorHandler(Function3<? super List<OperatingDay>, ? super String, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function3<List<OperatingDay>, String, String, Unit>) (Function3) callback;
    }

    @Override
    public final Object invoke(Object o) {
        FuelError it = (FuelError) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // The second slot is null because no response body was read.
        this.callback.invoke(null, null, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
