/*
 * Holds one order row: its OrderBinding, three Order callbacks named for item, cancel and reorder
 * clicks, and a showActions flag. The class only stores these values; nothing in it reads the flag
 * or calls the callbacks.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.orders.model.Order;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import views.binding.OrderBinding;

public final class OrderViewHolder extends RecyclerView.ViewHolder {
    public final OrderBinding binding;
    public final Function1<Order, Unit> onCancelClick;
    public final Function1<Order, Unit> onItemClick;
    public final Function1<Order, Unit> onReorderClick;
    public final boolean showActions;

    public OrderViewHolder(OrderBinding binding, Function1<? super Order, Unit> onItemClick, Function1<? super Order, Unit> onCancelClick, Function1<? super Order, Unit> onReorderClick, boolean showActions) {
        super(binding.root);
        this.binding = binding;
        this.onItemClick = (Function1) onItemClick;
        this.onCancelClick = (Function1) onCancelClick;
        this.onReorderClick = (Function1) onReorderClick;
        this.showActions = showActions;
    }
}
