/*
 * Success side of a flipbook request. It converts the JSON response text to a JSONObject and has
 * Flipbook.FlipbookParser build a Flipbook from it. It then passes that Flipbook to the callback
 * with a null error.
 */
package app.api.callbacks;

import json.JsonText;
import com.caltanor.core.flipbooks.models.Flipbook;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FlipbookResponseHandler extends Lambda implements Function1 {
    public final Function2<Flipbook, String, Unit> callback;

    public FlipbookResponseHandler(Function2<? super Flipbook, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<Flipbook, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        JsonText fuelJson = (JsonText) obj;
        Intrinsics.checkNotNullParameter(fuelJson, "it");
        Flipbook.FlipbookParser flipbookParser = Flipbook.Companion;
        JSONObject jsonObject = fuelJson.toJsonObject();
        flipbookParser.getClass();
        Flipbook flipbook = Flipbook.FlipbookParser.fromJson(jsonObject);
        // No error path exists here: if conversion or parsing throws, the exception leaves invoke
        // and the callback is never called.
        this.callback.invoke(flipbook, null);
        return Unit.INSTANCE;
    }
}
