/*
 * Failure handler for a request whose success path yields a list of MarketAppInfo. It calls the
 * two-argument callback with a null list and the FuelError's localized message.
 */
package app.api.callbacks;
import com.github.kittinunf.fuel.core.FuelError;

import com.caltanor.core.model.MarketAppInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MarketAppInfoErrorHandler extends Lambda implements Function1 {

    public MarketAppInfoErrorHandler(Function2<? super List<MarketAppInfo>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<MarketAppInfo>, String, Unit>) (Function2) callback;
    }

    public final Function2<List<MarketAppInfo>, String, Unit> callback;

    @Override
    public final Object invoke(Object p1) {
        // An argument that is not a FuelError fails this cast before the callback is reached.
        Throwable error = (FuelError) p1;
        String localizedMessage = error.getLocalizedMessage();
        this.callback.invoke(null, localizedMessage);
        return Unit.INSTANCE;
    }
}
