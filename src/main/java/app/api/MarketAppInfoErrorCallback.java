/*
 * Reports a failed market-app-info request by calling the list callback with a null list and the
 * error's localized message.
 */
package app.api;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.model.MarketAppInfo;

import java.util.List;

public final class MarketAppInfoErrorCallback extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function2<List<MarketAppInfo>, String, Unit> $callback;

    public MarketAppInfoErrorCallback(Function2<? super List<MarketAppInfo>, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<List<MarketAppInfo>, String, Unit>) (Function2) function2;
    }

    @Override // ga.l_2
    public final Unit invoke(FuelError it) {
        Function2<List<MarketAppInfo>, String, Unit> function2 = this.$callback;
        // The null list tells the caller to read the message instead; the success path,
        // MarketAppInfoListCallback, passes a list and a null message.
        function2.invoke(null, it.getLocalizedMessage());
        return S9.q_2.a;
    }
}
