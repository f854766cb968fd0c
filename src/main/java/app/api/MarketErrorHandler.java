/*
 * Failure handler for a market-list request. It calls the callback with a null list and the
 * FuelError's localized message. The callback is invoked without a null check, so it must not be
 * null.
 */
package app.api;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.model.SimplifiedMarket;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MarketErrorHandler extends Lambda implements Function1 {
    public final Function2<List<SimplifiedMarket>, String, Unit> callback;

    public MarketErrorHandler(Function2<? super List<SimplifiedMarket>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<SimplifiedMarket>, String, Unit>) function2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        FuelError apiError = (FuelError) obj;
        this.callback.invoke(null, apiError.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
