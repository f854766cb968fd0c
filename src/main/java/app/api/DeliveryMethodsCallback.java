/*
 * Success handler that reads the response body as a top-level JSON array of delivery methods,
 * parses it and passes the list with a null message. ThrowableMessageCallback fills the failure
 * side of the same callback type.
 */
package app.api;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.DeliveryMethod;
import java.util.List;
import json.JsonText;
import org.json.JSONArray;

public final class DeliveryMethodsCallback extends Lambda implements Function1 {
    public final Function2<List<DeliveryMethod>, String, Unit> callback;

    public DeliveryMethodsCallback(Function2<? super List<DeliveryMethod>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<DeliveryMethod>, String, Unit>) function2;
    }

    @Override
    public Unit invoke(Object obj) {
        JsonText jsonText = (JsonText) obj;
        Intrinsics.checkNotNullParameter(jsonText, "it");
        DeliveryMethod.Companion companion = DeliveryMethod.Companion;
        // The body must be a JSON array, not an object wrapping one.
        JSONArray jsonArray = jsonText.toJsonArray();

        List<DeliveryMethod> methods = companion.parseDeliveryMethods(jsonArray);
        this.callback.invoke(methods, null);
        return Unit.INSTANCE;
    }
}
