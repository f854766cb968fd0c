/*
 * Parses a JsonText response into Mix objects and delivers them to a two-argument callback on the
 * main dispatcher. Parsing runs on the calling thread: the text becomes a JSONObject, and its
 * "mixes" array goes to the Mix companion. A MixesDeliveryCoroutine is then launched under
 * GlobalScope to call the callback with the list and null and to signal MockRequests. Unlike in
 * MixesByCategoryHandler, the callback never runs inside invoke.
 */
package app.api.callbacks;

import com.caltanor.core.products.model.Mix;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import json.JsonText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class MixesParseHandler extends Lambda implements Function1 {
    public final Function2<List<Mix>, String, Unit> onMixes;

    public MixesParseHandler(Function2 callback) {
        super(1);
        this.onMixes = (Function2<List<Mix>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            JsonText jsonText = (JsonText) obj;
            ha.k_2.f(jsonText, "it");
            JSONObject object = jsonText.toJsonObject();
            Mix.Companion companion = Mix.Companion;
            // A missing or non-array "mixes" entry throws JSONException here. Nothing is then
            // launched, so neither the callback nor the MockRequests signal happens.
            JSONArray jsonArray = object.getJSONArray("mixes");
            ha.k_2.e(jsonArray, "getJSONArray(...)");
            List<Mix> mixes = companion.parseList(jsonArray);
            GlobalScope scope = GlobalScope.INSTANCE;
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new MixesDeliveryCoroutine(this.onMixes, mixes, null));
            return S9.q_2.a;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of the erased cast, the original throwable leaves invoke unchanged.
        throw (T) thrown;
    }
}
