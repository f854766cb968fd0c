/*
 * Forwards each layout change of the search screen's cart button to a CartBadgeLayoutListener
 * built for the activity, with the eight new and old bounds in the same order.
 */
package callbacks;

import android.view.View;

import app.products.callbacks.CartBadgeLayoutListener;
import com.caltanor.core.products.activities.ProductsSearchActivity;

/** Layout of the search screen's cart button: the cart badge follows it. */
public final class LayoutListener implements View.OnLayoutChangeListener {
    public final ProductsSearchActivity activity;

    public LayoutListener(ProductsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A new listener is built on every change, so nothing is kept here between layout passes.
        new CartBadgeLayoutListener(activity).onLayoutChange(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
    }
}
