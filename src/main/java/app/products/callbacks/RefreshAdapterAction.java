/*
 * Rebinds every row of the products recycler and then calls the activity's cart UI update; it
 * takes no argument.
 */
package app.products.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.products.activities.ProductsSearchActivity;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import views.binding.ProductsSearchBinding;

public final class RefreshAdapterAction extends Lambda implements Function0 {
    public final ProductsSearchActivity activity;

    public RefreshAdapterAction(ProductsSearchActivity productsSearchActivity) {
        super(0);
        this.activity = productsSearchActivity;
    }

    @Override
    public final Object invoke() {
        ProductsSearchActivity productsSearchActivity = this.activity;
        ProductsSearchBinding progressProducts = productsSearchActivity.binding;
        if (progressProducts != null) {
            RecyclerView.Adapter adapter = progressProducts.productsRecyclerView.getAdapter();
            if (adapter != null) {
                // A null adapter, before the first results list arrives, skips the rebind, but
                // updateCartUi still runs.
                adapter.notifyDataSetChanged();
            }
            productsSearchActivity.updateCartUi();
            return Unit.INSTANCE;
        }
        // A missing binding throws before updateCartUi is reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
