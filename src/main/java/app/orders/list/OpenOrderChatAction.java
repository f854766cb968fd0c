/*
 * Item callback that opens the chat screen for a tapped order, passing the order's id, its market
 * id as a string and its order number as intent extras.
 */
package app.orders.list;

import android.content.Intent;

import com.caltanor.core.chat.activities.ChatActivity;
import com.caltanor.core.orders.model.Order;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenOrderChatAction extends Lambda implements Function1 {
    public final OrderListFragment owner;

    public OpenOrderChatAction(final OrderListFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(final Object o) {
        final Order order = (Order) o;
        Intrinsics.checkNotNullParameter((Object) order, "it");
        final OrderListFragment owner = this.owner;
        owner.getClass();
        // The market id is stored as a string, so a market id of 42 arrives as the extra "42" and
        // must be read back with a string getter.
        owner.startActivity(new Intent(owner.requireActivity(), (Class) ChatActivity.class).putExtra("order_id", order.getId()).putExtra("market_id", String.valueOf(order.getMarketId())).putExtra("order_number", order.getNumber()));
        return Unit.INSTANCE;
    }
}
