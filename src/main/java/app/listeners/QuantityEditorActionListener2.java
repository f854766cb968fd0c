/*
 * Handles editor actions on the quantity input. For action id 6, it resets the input's background,
 * takes the product on the current pager page, parses the typed quantity and asks the cart to
 * check and set that amount with a CartCallback. It then clears the input's focus. It always
 * returns false, so the action is not consumed and the default handling also runs.
 */
package app.listeners;

import kotlin.text.StringsKt;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import callbacks.CartCallback;
import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;
import kotlin.jvm.internal.Intrinsics;
import views.binding.ProductDetailBinding;

import java.util.ArrayList;

public final class QuantityEditorActionListener2 implements TextView.OnEditorActionListener {
   public final ProductDetailActivityV2 activity;

   public QuantityEditorActionListener2(ProductDetailActivityV2 activity) {
      this.activity = activity;
   }

   @Override
   public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        int initialIndex = ProductDetailActivityV2.INITIAL_INDEX;
        ProductDetailActivityV2 activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Any other action id leaves the input and the cart unchanged.
        if (actionId == 6) {
            // The binding is read and null-checked again before each use, and each check throws
            // the Kotlin exception when it is unset.
            ProductDetailBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.quantityInput.setBackground(ContextCompat.getDrawable(activity, 2131230880));
            ArrayList products = activity.products;
            ProductDetailBinding pagerBinding = activity.binding;
            if (pagerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Product product = (Product)products.get(pagerBinding.pager.getCurrentItem());
            ProductDetailBinding inputBinding = activity.binding;
            if (inputBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // toIntOrNull yields null for empty, non-numeric or out-of-range text, which becomes
            // 0: "12" gives 12, "" or "abc" give 0, and "-3" is passed on as -3.
            Integer amount = StringsKt.toIntOrNull(String.valueOf(inputBinding.quantityInput.getText()));
            Cart.Companion.getInstance()
               .checkAndSetProductAmount(product, amount != null ? amount : 0, true, activity, activity.cartOrigin, new CartCallback(activity, 2));
            ProductDetailBinding focusBinding = activity.binding;
            if (focusBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Focus is cleared only after the cart call has been made with the parsed amount.
            focusBinding.quantityInput.clearFocus();
        }

        return false;
   }
}
