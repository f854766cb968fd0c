/*
 * Brings the cart screen in line with the shared cart after one product's amount has changed. It
 * shows or hides the empty-cart view based on the cart's line count. It then writes the formatted
 * total into the total-price label, along with an accessibility description. Finally it tells the
 * cart list adapter what to redraw: the whole list if the product has left the cart, or only the
 * row at the stored position. Every binding access throws if the activity's binding has not been
 * set.
 */
package app.listeners;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.R;
import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;

import app.format.CurrencyFormatter;
import kotlin.jvm.internal.Intrinsics;
import views.binding.ActivityCartBinding;

public final class CartRefreshRunnable implements Runnable {
  public final CartActivity activity;
  public final Product product;
  /**
   * Adapter position of the changed product's row. It is used only when the product is still in
   * the cart.
   */
  public final int position;

  public CartRefreshRunnable(CartActivity cartActivity, Product product, int i) {
    this.activity = cartActivity;
    this.product = product;
    this.position = i;
  }

  @Override
  public final void run() {
    int defaultFlag = CartActivity.DEFAULT_FLAG;
    CartActivity activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    Product product = this.product;
    Intrinsics.checkNotNullParameter(product, "$product");
    Cart.Companion companion = Cart.Companion;
    // A line count of zero means the cart is empty, so the empty view is shown (VISIBLE). Any
    // other count hides it (GONE).
    if (companion.getInstance().getLineCount() == 0) {
      ActivityCartBinding activityCartBinding = activity.binding;
      if (activityCartBinding != null) {
        View emptyCartView = activityCartBinding.emptyCartView;
        Intrinsics.checkNotNullExpressionValue(emptyCartView, "emptyCartView");
        emptyCartView.setVisibility(0);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
    } else {
      ActivityCartBinding activityCartBinding2 = activity.binding;
      if (activityCartBinding2 != null) {
        View emptyCartView2 = activityCartBinding2.emptyCartView;
        Intrinsics.checkNotNullExpressionValue(emptyCartView2, "emptyCartView");
        emptyCartView2.setVisibility(8);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
    }
    ActivityCartBinding activityCartBinding3 = activity.binding;
    if (activityCartBinding3 != null) {
      // The visible label text is the cart total after formatting.
      String format = CurrencyFormatter.format(companion.getInstance().getTotalPrice());
      activityCartBinding3.totalPrice.setText(format);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    ActivityCartBinding activityCartBinding4 = activity.binding;
    if (activityCartBinding4 != null) {
      Resources resources = activity.getResources();
      // The same total is formatted again, boxed as a Double, and inserted into a string resource.
      // The result is the content description that screen readers announce.
      String totalText = CurrencyFormatter.format(Double.valueOf(companion.getInstance().getTotalPrice()));
      activityCartBinding4.totalPrice.setContentDescription(resources.getString(R.string.accordance_cart_total_price, totalText));
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // A null lookup means the product is no longer in the cart, which changes the row count, so
    // the whole list is rebound. Otherwise only the one row at position is redrawn.
    if (companion.getInstance().getProductById(product.getId()) == null) {
      ActivityCartBinding activityCartBinding5 = activity.binding;
      if (activityCartBinding5 != null) {
        RecyclerView.Adapter adapter = activityCartBinding5.cartItems.getAdapter();
        // If the list has no adapter, the redraw is skipped without error.
        if (adapter != null) {
          adapter.notifyDataSetChanged();
        }
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
    } else {
      ActivityCartBinding activityCartBinding6 = activity.binding;
      if (activityCartBinding6 != null) {
        RecyclerView.Adapter adapter2 = activityCartBinding6.cartItems.getAdapter();
        if (adapter2 != null) {
          adapter2.notifyItemChanged(position);
        }
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
    }
  }
}
