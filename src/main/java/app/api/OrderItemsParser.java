/*
 * Parses a JSON response whose top level is an array into OrderItem objects and hands the list to
 * the callback with no error.
 */
package app.api;

import com.caltanor.core.orders.model.OrderItem;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import json.JsonText;

public final class OrderItemsParser extends Lambda implements Function1 {
    public final Function2<List<OrderItem>, String, Unit> callback;

    public OrderItemsParser(Function2<? super List<OrderItem>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<OrderItem>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object o) {
        JsonText it = (JsonText) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // toJsonArray is used instead of toJsonObject because the body is an array, not an object
        // that wraps one.
        List<OrderItem> fromJsonArray = OrderItem.Companion.fromJsonArray(it.toJsonArray());
        this.callback.invoke(fromJsonArray, null);
        return Unit.INSTANCE;
    }
}
