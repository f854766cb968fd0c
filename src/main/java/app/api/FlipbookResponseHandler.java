/*
 * Success handler for a flipbook request. It converts the response text to a JSON object and
 * parses it with Flipbook.FlipbookParser, then passes the result to the callback with a null error
 * message. Parse errors are not caught here, and the callback has to be non-null.
 */
package app.api;

import json.JsonText;
import com.caltanor.core.flipbooks.models.Flipbook;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FlipbookResponseHandler extends Lambda implements Function1 {
    public final Function2<Flipbook, String, Unit> callback;

    public FlipbookResponseHandler(Function2<? super Flipbook, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<Flipbook, String, Unit>) function2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        JsonText json = (JsonText) obj;
        this.callback.invoke((Flipbook) Flipbook.FlipbookParser.fromJson(json.toJsonObject()), null);
        return Unit.INSTANCE;
    }
}
