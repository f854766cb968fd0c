/*
 * Success handler that parses the whole JSON response as an array of SimplifiedMarket. Instead of
 * calling the callback directly, it launches MarketsForBrandCoroutine in GlobalScope on the main
 * dispatcher to deliver the list. The callback therefore runs on the main dispatcher rather than
 * inside this invoke.
 */
package app.api.callbacks;

import com.caltanor.core.model.SimplifiedMarket;

import java.util.List;

import org.json.JSONArray;

import json.JsonText;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.GlobalScope;

public final class SimplifiedMarketsParser extends Lambda implements Function1 {

    public SimplifiedMarketsParser(Function2 callback) {
        super(1);
        this.callback = callback;
    }

    public final Function2<List<SimplifiedMarket>, String, Unit> callback;

    @Override
    public final Object invoke(Object p1) {
        JsonText mock = (JsonText) p1;
        // The response must be a top-level JSON array; unlike the other parsers, no key is looked
        // up.
        JSONArray array = mock.toJsonArray();
        List markets = SimplifiedMarket.Companion.fromJson(array);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MarketsForBrandCoroutine coroutine = new MarketsForBrandCoroutine(this.callback, markets, null);
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, coroutine);
        return Unit.INSTANCE;
    }
}
