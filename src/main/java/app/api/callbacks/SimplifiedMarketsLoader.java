/*
 * Parses simplified markets from a mock payload and delivers them on the main thread. invoke reads
 * the JsonText as a top-level JSON array and turns it into a list with
 * SimplifiedMarket.Companion.fromJson. It then launches DrivethruMarketsSuspendLambda in
 * GlobalScope on the main dispatcher with the callback and the list. invoke returns Unit right
 * away.
 */
package app.api.callbacks;

import kotlinx.coroutines.CoroutineStart;
import com.caltanor.core.model.SimplifiedMarket;
import json.JsonText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import org.json.JSONArray;

import java.util.List;

public final class SimplifiedMarketsLoader extends Lambda implements Function1 {
    public final Function2<List<SimplifiedMarket>, String, Unit> $callback;

    public SimplifiedMarketsLoader(Function2<? super List<SimplifiedMarket>, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function2<List<SimplifiedMarket>, String, Unit>) (Function2) callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        JsonText mock = (JsonText) value;
        Intrinsics.checkNotNullParameter(mock, "mock");
        SimplifiedMarket.Companion companion = SimplifiedMarket.Companion;
        // The payload must be a bare array here; there is no field lookup as in the coupon path.
        JSONArray jsonArray = mock.toJsonArray();
        List<SimplifiedMarket> fromJson = companion.fromJson(jsonArray);
        GlobalScope globalScope = GlobalScope.INSTANCE;
        // Parsing stays on the calling thread; only the callback call is deferred to the main
        // dispatcher.
        BuildersKt.launch(globalScope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new DrivethruMarketsSuspendLambda(this.$callback, fromJson, null));
        return Unit.INSTANCE;
    }
}
