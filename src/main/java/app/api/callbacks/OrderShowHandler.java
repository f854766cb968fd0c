/*
 * Converts a successful order-show JSON response into an OrderShowResponse and passes it to a
 * two-argument callback, with null as the second argument. The JSON becomes an org.json object, is
 * turned back into text, and is then read by the shared Gson instance from GsonHolder.
 */
package app.api.callbacks;

import com.google.gson.reflect.TypeToken;
import com.caltanor.core.model.OrderShowResponse;
import json.JsonText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONObject;
import app.fuel.retry.GsonHolder;

public final class OrderShowHandler extends Lambda implements Function1 {
    public final Function2<OrderShowResponse, String, Unit> callback;

    public OrderShowHandler(Function2<? super OrderShowResponse, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<OrderShowResponse, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        JsonText result = (JsonText) obj;
        Intrinsics.checkNotNullParameter(result, "it");
        JSONObject jsonObject = result.toJsonObject();
        OrderShowResponse.Companion companion = OrderShowResponse.Companion;
        String json = jsonObject.toString();
        Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
        companion.getClass();
        // The anonymous TypeToken subclass keeps the generic target type at runtime, so Gson knows
        // which class to build.
        Object fromJson = GsonHolder.gson.fromJson(json, new TypeToken<OrderShowResponse>() {}.getType());
        // If Gson returns null, this check throws and the callback is not called.
        Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
        this.callback.invoke((OrderShowResponse) fromJson, null);
        return Unit.INSTANCE;
    }
}
