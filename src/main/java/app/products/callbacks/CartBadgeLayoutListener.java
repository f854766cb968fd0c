/*
 * Re-attaches the activity's cart badge drawable to the cart button and refreshes it on every
 * layout change of the view this listener is registered on, so the badge follows the button's
 * current bounds. It reads two activity fields, the badge drawable and the view binding, and both
 * must be set before the first layout pass reaches it; if either is still null it throws rather
 * than skipping.
 */
package app.products.callbacks;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.caltanor.core.products.activities.ProductsSearchActivity;

import badge.CartBadgeBinder;
import badge.CartBadgeDrawable;
import views.binding.ProductsSearchBinding;

public final class CartBadgeLayoutListener implements View.OnLayoutChangeListener {
    public final ProductsSearchActivity activity;

    public CartBadgeLayoutListener(ProductsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int flags = ProductsSearchActivity.NO_FLAGS;
        ProductsSearchActivity zero = this.activity;
        Intrinsics.checkNotNullParameter(zero, "this$0");
        CartBadgeDrawable cartBadgeDrawable = zero.cartBadgeDrawable;
        if (cartBadgeDrawable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cartBadgeDrawable");
            throw null;
        }
        ProductsSearchBinding progressProducts = zero.binding;
        if (progressProducts != null) {
            // The badge is bound to the button before refresh is called, so the refresh acts on a
            // drawable already tied to the button.
            CartBadgeBinder.bind(cartBadgeDrawable, progressProducts.cartButton);
            CartBadgeDrawable cartBadgeDrawable2 = zero.cartBadgeDrawable;
            if (cartBadgeDrawable2 != null) {
                cartBadgeDrawable2.refresh();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("cartBadgeDrawable");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
