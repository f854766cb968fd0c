/*
 * Redraws the product-detail grid by telling its adapter that all data changed, then updates the
 * cart total on the activity. A grid without an adapter gets only the total update.
 */
package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

import views.binding.ProductDetailBinding;
import com.caltanor.core.activities.ProductDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductDetailRefreshAction extends Lambda implements Function0 {
    public final ProductDetailActivity activity;

    public ProductDetailRefreshAction(ProductDetailActivity productDetailActivity) {
        super(0);
        this.activity = productDetailActivity;
    }

    @Override
    public final Object invoke() {
        ProductDetailActivity productDetailActivity = this.activity;
        ProductDetailBinding productDetailBinding = productDetailActivity.binding;
        // An unset binding throws, so neither the grid nor the total is refreshed.
        if (productDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView.Adapter adapter = ((RecyclerView) productDetailBinding.productGrid).getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        productDetailActivity.updateCartTotal();
        return Unit.INSTANCE;
    }
}
