/*
 * Tells the grid how many spans each item in the products list takes by asking the fragment's
 * products adapter for the item's view type.
 */
package app.catalog.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.products.model.Category;

import views.binding.OrderPaymentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ProductSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final OrderPaymentFragment fragment;

    public ProductSpanSizeLookup(OrderPaymentFragment orderPaymentFragment) {
        this.fragment = orderPaymentFragment;
    }

    @Override
    public final int getSpanSize(int position) {
        OrderPaymentFragment orderPaymentFragment = this.fragment;
        Category category = (Category) orderPaymentFragment.getCartViewModel().getMainCategory().getValue();
        // With main category id 0, view type 1 spans 3; for any category, view type 4 spans 3;
        // everything else spans 1. For example, id 0 with type 4 fails this check and then gets 3
        // below, while id 2 with type 1 gets 1.
        if (category != null && category.getId() == 0) {
            OrderPaymentBinding fragmentBinding = orderPaymentFragment.binding;
            // A null binding ends the call, because throw null follows.
            if (fragmentBinding == null) {
                ha.k_2.m("binding");
                throw null;
            }
            RecyclerView.Adapter adapter = fragmentBinding.productsList.getAdapter();
            if (adapter != null && adapter.getItemViewType(position) == 1) {
                return 3;
            }
        }
        OrderPaymentBinding fragmentBinding2 = orderPaymentFragment.binding;
        if (fragmentBinding2 == null) {
            ha.k_2.m("binding");
            throw null;
        }
        RecyclerView.Adapter adapter2 = fragmentBinding2.productsList.getAdapter();
        return (adapter2 == null || adapter2.getItemViewType(position) != 4) ? 1 : 3;
    }
}
