/*
 * Success handler for a market-list request. It expects the response text to be a JSON array and
 * turns it into SimplifiedMarket objects through SimplifiedMarket.Companion.fromJson. The list is
 * passed to the callback with a null error message. Parse errors are not caught here.
 */
package app.api;

import json.JsonText;
import com.caltanor.core.model.SimplifiedMarket;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MarketListResponseHandler extends Lambda implements Function1 {
    public final Function2<List<SimplifiedMarket>, String, Unit> callback;

    public MarketListResponseHandler(Function2<? super List<SimplifiedMarket>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<SimplifiedMarket>, String, Unit>) function2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        JsonText json = (JsonText) obj;
        this.callback.invoke((List<SimplifiedMarket>) SimplifiedMarket.Companion.fromJson(json.toJsonArray()), null);
        return Unit.INSTANCE;
    }
}
