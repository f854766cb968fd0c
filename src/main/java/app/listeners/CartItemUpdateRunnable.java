/*
 * Refreshes CartActivityV2's cart screen after one product changes at a known list position. It
 * shows or hides the empty-cart view according to the cart's line count, and writes the cart total
 * both as visible text and as an accessibility description. It then notifies the list adapter.
 * When the product is still in the cart, only that row is redrawn. When the product is gone, the
 * whole list is redrawn. Every binding access throws if the activity's binding has not been set
 * yet.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.format.CurrencyFormatter;
import kotlin.jvm.internal.Intrinsics;

import com.caltanor.core.R;
import com.caltanor.core.activities.CartActivityV2;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;

import views.binding.CartBinding;

public final class CartItemUpdateRunnable implements Runnable {
    public final CartActivityV2 activity;
    public final Product product;
    /**
     * Adapter index of the changed row; it is used only while the product is still found in the
     * cart.
     */
    public final int position;

    public CartItemUpdateRunnable(CartActivityV2 cartActivityV2, Product product, int position) {
        this.activity = cartActivityV2;
        this.product = product;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int defaultValue = CartActivityV2.DEFAULT_VALUE;
        CartActivityV2 cartActivityV2 = this.activity;
        Intrinsics.checkNotNullParameter(cartActivityV2, "this$0");
        Product product = this.product;
        Intrinsics.checkNotNullParameter(product, "$product");
        Cart.Companion companion = Cart.Companion;
        if (companion.getInstance().getLineCount() == 0) {
            CartBinding cartBinding = cartActivityV2.binding;
            if (cartBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View emptyCartView = cartBinding.emptyCartView;
            Intrinsics.checkNotNullExpressionValue(emptyCartView, "emptyCartView");
            // 0 is View.VISIBLE; the else branch uses 8, View.GONE, which also frees the view's
            // layout space.
            emptyCartView.setVisibility(0);
        } else {
            CartBinding cartBinding2 = cartActivityV2.binding;
            if (cartBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View emptyCartView2 = cartBinding2.emptyCartView;
            Intrinsics.checkNotNullExpressionValue(emptyCartView2, "emptyCartView");
            emptyCartView2.setVisibility(8);
        }
        CartBinding cartBinding3 = cartActivityV2.binding;
        if (cartBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The same formatted total feeds two string resources: product_price for the visible text
        // and cart_description_total_cart for the content description.
        String string = cartActivityV2.getString(R.string.product_price, CurrencyFormatter.format(Double.valueOf(companion.getInstance().getTotalPrice())));
        cartBinding3.totalPriceText.setText(string);
        CartBinding cartBinding4 = cartActivityV2.binding;
        if (cartBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String string2 = cartActivityV2.getResources().getString(R.string.cart_description_total_cart, CurrencyFormatter.format(Double.valueOf(companion.getInstance().getTotalPrice())));
        cartBinding4.totalPriceText.setContentDescription(string2);
        // When the product is still found by id, its row stays at position and a single-row update
        // is enough.
        if (companion.getInstance().getProductById(product.getId()) != null) {
            CartBinding cartBinding5 = cartActivityV2.binding;
            if (cartBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView.Adapter adapter = cartBinding5.cartItemsList.getAdapter();
            if (adapter != null) {
                adapter.notifyItemChanged(this.position);
                // Returning here keeps the full refresh below from also running.
                return;
            }
        }
        CartBinding cartBinding6 = cartActivityV2.binding;
        if (cartBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A removed product shifts the rows after it, so every row is redrawn; a null adapter
        // means nothing is notified.
        RecyclerView.Adapter adapter2 = cartBinding6.cartItemsList.getAdapter();
        if (adapter2 != null) {
            adapter2.notifyDataSetChanged();
        }
    }
}
