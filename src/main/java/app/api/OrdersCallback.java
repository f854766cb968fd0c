/*
 * Success handler that reads the body as a JSON array, parses it into Order objects and passes the
 * list with a null message.
 */
package app.api;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.orders.model.Order;
import java.util.List;
import json.JsonText;

public final class OrdersCallback extends Lambda implements Function1 {
    public final Function2<List<Order>, String, Unit> callback;

    public OrdersCallback(Function2<? super List<Order>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Order>, String, Unit>) callback;
    }

    @Override
    public Unit invoke(Object obj) {
        JsonText jsonText = (JsonText) obj;
        Intrinsics.checkNotNullParameter(jsonText, "it");
        // The body must be a top-level JSON array. The parse result goes to the callback
        // unchanged.
        List<Order> orders = Order.Companion.parseOrdersFromJsonArray(jsonText.toJsonArray());
        callback.invoke(orders, null);
        return Unit.INSTANCE;
    }
}
