/*
 * Refreshes the product detail screen after a cart change. It makes the recycler view's adapter
 * rebind all items and sets the cart badge to the cart's total amount. If the binding or the badge
 * is not set yet, Kotlin's uninitialized-property exception is thrown, so this must run only after
 * the activity has created both.
 */
package app.listeners;

import com.google.android.material.badge.BadgeDrawable;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.singletons.Cart;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import views.binding.ProductDetailV2Binding;

public final class CartRefreshAction extends Lambda implements Function0 {
   public final ProductDetailActivityV2 activity;

   public CartRefreshAction(ProductDetailActivityV2 activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
       ProductDetailActivityV2 activity = this.activity;
      ProductDetailV2Binding binding = activity.binding;
      if (binding != null) {
         RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
         // A missing adapter is skipped silently, unlike a missing binding or badge.
         if (adapter != null) {
            adapter.notifyDataSetChanged();
         }

         BadgeDrawable badge = activity.cartBadgeDrawable;
         if (badge != null) {
            badge.setNumber(Cart.Companion.getInstance().getTotalAmount());
            return Unit.INSTANCE;
         } else {
            // The helper always throws, so the return null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("cartBadgeDrawable");
             return null;
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
          return null;
      }
   }
}
