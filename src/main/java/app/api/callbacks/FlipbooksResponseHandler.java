/*
 * Turns a successful flipbooks response into a list of Flipbook objects and delivers it on the
 * main dispatcher. It reads the array found under "mock" and then "flipbooks", parses it with the
 * Flipbook companion parser, and launches FlipbooksSuspendLambda to call the two-argument
 * callback.
 */
package app.api.callbacks;

import app.listeners.ApiHelpers;
import com.caltanor.core.flipbooks.models.Flipbook;
import json.JsonText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import java.util.List;

import org.json.JSONArray;

public final class FlipbooksResponseHandler extends Lambda implements Function1 {
    public final Function2<List<Flipbook>, String, Unit> callback;

    public FlipbooksResponseHandler(Function2 flipbooksCallback) {
        super(1);
        this.callback = (Function2<List<Flipbook>, String, Unit>) (Function2) flipbooksCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        JsonText it = (JsonText) obj;
        // If the array is null, checkNotNull throws, so nothing is parsed or launched and the
        // callback is not reached.
        JSONArray array = ApiHelpers.getJsonArray(it, "mock", "flipbooks");
        Flipbook.FlipbookParser flipbookParser = Flipbook.Companion;
        Intrinsics.checkNotNull(array);
        flipbookParser.getClass();
        List listFromJson = flipbookParser.listFromJson(array);
        // Parsing happens on the calling thread; only the delivery moves to the main dispatcher.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new FlipbooksSuspendLambda(this.callback, listFromJson, null));
        return Unit.INSTANCE;
    }
}
