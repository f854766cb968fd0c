/*
 * Forwards a loaded market to the caller's callback unchanged, with a null error message marking
 * success; MarketErrorCallback handles the failure side of the same callback.
 */
package app.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.model.Market;

public final class MarketCallback extends Lambda<Unit> implements Function1<Market, Unit> {
    public final Function2<Market, String, Unit> $callback;

    public MarketCallback(Function2<? super Market, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<Market, String, Unit>) function2;
    }

    @Override // ga.l_2
    public final Unit invoke(Market it) {
        this.$callback.invoke(it, null);
        return S9.q_2.a;
    }
}
