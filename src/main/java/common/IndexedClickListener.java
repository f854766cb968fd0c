package common;

import android.view.View;

import app.adapters.OrderViewHolder;

import com.caltanor.core.orders.model.Order;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click listener of an order row (R8 merged it with others of the same shape; kind 2 is the only
 * one in use): the chat button opens the order's chat through the holder's third callback.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Object item;

    public IndexedClickListener(int kind, Object holder, Object item) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        OrderViewHolder orderViewHolder = (OrderViewHolder) this.holder;
        Function1<Order, Unit> onChatClick = orderViewHolder.onReorderClick;
        if (onChatClick != null) {
            onChatClick.invoke((Order) this.item);
        }
    }
}
