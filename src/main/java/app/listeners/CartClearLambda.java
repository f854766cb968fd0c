/*
 * Clears the shared cart singleton, then refreshes the owning cart screen. The cart list and the
 * tax labels are redrawn, and the empty-cart view is made visible. The class is a no-argument
 * callback that returns Unit, so it can be passed wherever a Function0 is expected.
 */
package app.listeners;

import android.view.View;

import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.singletons.Cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import views.binding.ActivityCartBinding;

public final class CartClearLambda extends Lambda implements Function0 {
  public final CartActivity activity;

  public CartClearLambda(CartActivity cartActivity) {
    super(
        0);
    activity = cartActivity;
  }

  @Override
  public final Object invoke() {
    // Runs first, so the refresh calls below see the cart after it has been cleared.
    Cart.Companion.getInstance().clearCart();
    CartActivity cartActivity = this.activity;
    cartActivity.refreshCart();
    cartActivity.updateTaxLabels();
    ActivityCartBinding activityCartBinding = cartActivity.binding;
    if (activityCartBinding != null) {
      View emptyCartView = activityCartBinding.emptyCartView;
      Intrinsics.checkNotNullExpressionValue(emptyCartView, "emptyCartView");
      emptyCartView.setVisibility(0);
      return Unit.INSTANCE;
    }
    // Reached only when binding is still null. This call always throws, so the trailing throw null
    // never executes.
    Intrinsics.throwUninitializedPropertyAccessException("binding");
    throw null;
  }
}
