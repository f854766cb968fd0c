/*
 * Parses a successful order-items response, whose body is a top-level JSON array, into OrderItem
 * objects and delivers them through an (items, error) callback on the main dispatcher.
 */
package app.api.callbacks;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import app.orders.OrderDialogHandler;
import com.caltanor.core.orders.model.OrderItem;
import java.util.List;
import json.JsonText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.json.JSONArray;

public final class OrderItemsHandler extends Lambda implements Function1 {
    public final Function2<List<OrderItem>, String, Unit> $callback;

    public OrderItemsHandler(Function2 callback) {
        super(1);
        this.$callback = callback;
    }

    @Override
    public final Object invoke(Object p0) {
        JsonText response = (JsonText) p0;
        JsonText jsonText = response;
        OrderItem.Companion companion = OrderItem.Companion;
        JSONArray jsonArray = jsonText.toJsonArray();
        // Parsing runs on the calling thread before the launch, so a parse exception surfaces here
        // and no coroutine starts. Only the hand-off to the callback moves to the Main dispatcher.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new OrderItemsListCoroutine(this.$callback, companion.fromJsonArray(jsonArray), null));
        return Unit.INSTANCE;
    }
}
