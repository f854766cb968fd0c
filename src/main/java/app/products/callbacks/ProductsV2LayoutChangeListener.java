/*
 * On each layout change of the view it is attached to, re-attaches the cart badge drawable of a
 * ProductsActivityV2 to the top bar's cart button and then refreshes it. The new and old bounds it
 * receives are not used.
 */
package app.products.callbacks;

import android.view.View;
import android.widget.ImageButton;

import com.caltanor.core.products.activities.ProductsActivityV2;

import kotlin.jvm.internal.Intrinsics;
import views.binding.TopBarBinding;
import views.binding.ControlBarBinding;
import badge.CartBadgeBinder;
import badges.CartBadgeDrawable;

public final class ProductsV2LayoutChangeListener implements View.OnLayoutChangeListener {
    public final ProductsActivityV2 activity;

    public ProductsV2LayoutChangeListener(ProductsActivityV2 productsActivityV2) {
        this.activity = productsActivityV2;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ProductsActivityV2 activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        CartBadgeDrawable badgeDrawable = activity.cartBadgeDrawable;
        // Both cartBadgeDrawable and topBar must be initialized before the first layout pass, or
        // UninitializedPropertyAccessException is thrown.
        if (badgeDrawable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cartBadgeDrawable");
            throw null;
        }
        ControlBarBinding topBar = activity.topBar;
        if (topBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("topBar");
            throw null;
        }
        // Re-anchor the cart badge to the cart button after layout changes.
        CartBadgeBinder.bind(badgeDrawable, (ImageButton) topBar.cartButton);
        // The field is read again after binding, with the same check, before the refresh.
        CartBadgeDrawable badgeDrawable2 = activity.cartBadgeDrawable;
        if (badgeDrawable2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cartBadgeDrawable");
            throw null;
        }
        // The refresh runs only after the badge is bound to the button.
        badgeDrawable2.refresh();
    }
}
