/*
 * Switches the product detail screen between its related-products list and its info scroll view as
 * tabs are selected. A tab is recognised by comparing its text with two string resources. The
 * matching view is made visible and the other is set to GONE, so only one shows at a time.
 * Reselecting or unselecting a tab changes nothing.
 */
package app.listeners;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import views.binding.ProductDetailBinding;
import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.R;
import com.caltanor.core.activities.ProductDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ProductTabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final ProductDetailActivity this$0;

    public ProductTabSelectionListener(ProductDetailActivity productDetailActivity) {
        this.this$0 = productDetailActivity;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // Matching is by displayed text, so the tab label must come from the same resource; tabs
        // that match neither resource are ignored.
        if (Intrinsics.areEqual(tab.getText(), this.this$0.getResources().getString(R.string.crm_product_details_related_tab))) {
            ProductDetailBinding binding = this.this$0.binding;
            if (binding != null) {
                RecyclerView recyclerView = (RecyclerView) binding.relatedProductsRecyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "relatedProductsRecyclerView");
                // 0 is View.VISIBLE and 8 is View.GONE, so the hidden view also gives up its
                // layout space.
                recyclerView.setVisibility(0);
                ProductDetailBinding binding2 = this.this$0.binding;
                if (binding2 != null) {
                    NestedScrollView nestedScrollView = (NestedScrollView) binding2.infoTabScrollView;
                    Intrinsics.checkNotNullExpressionValue(nestedScrollView, "infoTabScrollView");
                    nestedScrollView.setVisibility(8);
                    return;
                }
                // A missing binding throws UninitializedPropertyAccessException rather than
                // silently skipping the switch.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (Intrinsics.areEqual(tab.getText(), this.this$0.getResources().getString(R.string.zz_main_details))) {
            ProductDetailBinding binding3 = this.this$0.binding;
            if (binding3 != null) {
                RecyclerView recyclerView2 = (RecyclerView) binding3.relatedProductsRecyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "relatedProductsRecyclerView");
                recyclerView2.setVisibility(8);
                ProductDetailBinding binding4 = this.this$0.binding;
                if (binding4 != null) {
                    NestedScrollView nestedScrollView2 = (NestedScrollView) binding4.infoTabScrollView;
                    Intrinsics.checkNotNullExpressionValue(nestedScrollView2, "infoTabScrollView");
                    nestedScrollView2.setVisibility(0);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Nothing is reset when a tab loses selection; the handler for the newly selected tab sets
     * both views.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
