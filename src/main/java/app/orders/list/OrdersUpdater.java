/*
 * Receives each order list emitted to the fragment and switches the screen between the list and
 * the empty state. A non-empty list gets a fresh OrderAdapter wired with the review, detail and
 * chat callbacks and the brand's order-chat flag. An empty list hides the recycler view, shows the
 * empty view and hides the skeleton if one was shown. It reads the fragment's binding, so it must
 * only run after onCreateView.
 */
package app.orders.list;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.OrderAdapter;

import views.binding.OrderListBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;

import java.util.Collection;
import java.util.List;

public final class OrdersUpdater extends Lambda implements Function1 {
    public final OrderListFragment owner;
    public final boolean hasOrderChat;

    public OrdersUpdater(OrderListFragment orderListFragment, boolean z) {
        super(1);
        this.owner = orderListFragment;
        this.hasOrderChat = z;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // A null list fails here instead of being treated as empty.
        Intrinsics.checkNotNull(list);
        boolean z = !((Collection) list).isEmpty();
        OrderListFragment orderListFragment = this.owner;
        if (z) {
            OrderListBinding binding = orderListFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ConstraintLayout) binding.emptyView).setVisibility(8);
            ((RecyclerView) binding.recyclerView).setVisibility(0);
            // A new adapter is built for every emission, so a list of 3 orders replaces the
            // previous adapter with one holding those 3.
            OrderAdapter orderAdapter = new OrderAdapter(list, (OpenReviewDialogAction) new OpenReviewDialogAction(orderListFragment), (OpenOrderDetailAction) new OpenOrderDetailAction(orderListFragment), (OpenOrderChatAction) new OpenOrderChatAction(orderListFragment), this.hasOrderChat);
            OrderListBinding binding2 = orderListFragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView) binding2.recyclerView).setAdapter(orderAdapter);
        } else {
            OrderListBinding binding = orderListFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView) binding.recyclerView).setVisibility(8);
            OrderListBinding binding2 = orderListFragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ConstraintLayout) binding2.emptyView).setVisibility(0);
            // Only this branch hides the skeleton; adapterHelper is null if setupList has not run
            // yet.
            RecyclerViewSkeletonScreen shimmerConfig = orderListFragment.adapterHelper;
            if (shimmerConfig != null) {
                shimmerConfig.hide();
            }
        }
        return Unit.INSTANCE;
    }
}
