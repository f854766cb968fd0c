/*
 * Reads one Market from a mock payload and delivers it on the main thread. invoke takes the
 * JsonText as a JSON object and turns it into text with String.valueOf. It decodes that text into
 * Market with a fresh Gson instance. It then launches MarketInfoCoroutine in GlobalScope on the
 * main dispatcher with the callback and the market.
 */
package app.api.callbacks;

import kotlinx.coroutines.CoroutineStart;
import com.google.gson.GsonBuilder;
import com.caltanor.core.model.Market;
import json.JsonText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import org.json.JSONObject;

public final class MarketLoader extends Lambda implements Function1 {
    public final Function2<Market, String, Unit> $callback;

    public MarketLoader(Function2<? super Market, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function2<Market, String, Unit>) callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        JsonText mock = (JsonText) value;
        Intrinsics.checkNotNullParameter(mock, "mock");
        Market.Companion companion = Market.Companion;
        JSONObject jsonObject = mock.toJsonObject();
        companion.getClass();
        // Unlike the Brand path, there is no null check here. If toJsonObject returned null,
        // String.valueOf gives the text null, Gson decodes that to a null Market, and the null is
        // passed on to the coroutine.
        Market fromJson = (Market) new GsonBuilder().create().fromJson(String.valueOf(jsonObject), Market.class);
        GlobalScope globalScope = GlobalScope.INSTANCE;
        // The callback runs only once the main dispatcher gets to the launched coroutine.
        BuildersKt.launch(globalScope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new MarketInfoCoroutine(this.$callback, fromJson, null));
        return Unit.INSTANCE;
    }
}
