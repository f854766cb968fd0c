package views.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the order history list (OrderListFragment): the list and the view shown when
 * there are no orders.
 */
public final class OrderListBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout emptyView;
    public final RecyclerView recyclerView;

    public OrderListBinding(ConstraintLayout rootLayout, ConstraintLayout emptyView, RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
