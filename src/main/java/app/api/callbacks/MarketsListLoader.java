/*
 * Builds a list of Market objects from a mock payload and refreshes the ClientAddresss singleton
 * from the same payload. invoke reads the JsonText as one JSON object and takes its markets array
 * through JsonUtils. It loads the whole object into ClientAddresss and saves it. It then decodes
 * the array with Gson into a list of Market and launches MarketsFromCepDelivery on the main
 * dispatcher with the callback and the list.
 */
package app.api.callbacks;

import com.google.gson.reflect.TypeToken;
import kotlinx.coroutines.CoroutineStart;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.caltanor.core.model.Market;
import app.json.JsonUtils;
import com.caltanor.core.singletons.ClientAddresss;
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
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.List;

public final class MarketsListLoader extends Lambda implements Function1 {
    public final Function2<List<Market>, String, Unit> $callback;

    public MarketsListLoader(Function2<? super List<Market>, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function2<List<Market>, String, Unit>) (Function2) callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        JsonText mock = (JsonText) value;
        Intrinsics.checkNotNullParameter(mock, "mock");
        JSONObject jsonObject = mock.toJsonObject();
        JSONArray jsonArray = JsonUtils.getJsonArray("markets", jsonObject);
        // ClientAddresss is given the whole object, not just the markets array. It is saved before
        // the markets are decoded, so its stored state is already updated if Gson throws
        // afterwards.
        ClientAddresss.Companion.getInstance().instantiateWithJson(jsonObject);
        ClientAddresss.Companion.getInstance().save();
        Market.Companion.getClass();
        Gson gson = new GsonBuilder().create();
        // The anonymous TypeToken keeps the Market element type; with a raw List, Gson would
        // return generic maps instead of Market objects.
        Type type = new TypeToken<List<Market>>() {}.getType();
        // If the markets array is null, String.valueOf yields the text null and the decoded list
        // is null.
        List markets = (List) gson.fromJson(String.valueOf(jsonArray), type);
        GlobalScope globalScope = GlobalScope.INSTANCE;
        BuildersKt.launch(globalScope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new MarketsFromCepDelivery(this.$callback, markets, null));
        return Unit.INSTANCE;
    }
}
