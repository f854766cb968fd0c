/*
 * Turns a failed market request into a callback call with a null market and the error's localized
 * message. It is the counterpart of MarketCallback, which passes a market and a null message.
 */
package app.api;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.model.Market;

public final class MarketErrorCallback extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function2<Market, String, Unit> $callback;

    public MarketErrorCallback(Function2<? super Market, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<Market, String, Unit>) function2;
    }

    @Override // ga.l_2
    public final Unit invoke(FuelError it) {
        Function2<Market, String, Unit> function2 = this.$callback;
        String localizedMessage = it.getLocalizedMessage();
        function2.invoke(null, localizedMessage);
        return S9.q_2.a;
    }
}
