/*
 * Text watcher on the product detail quantity field. Each typed amount is applied to the cart for
 * the product on the current pager page, and the activity's product views are then redrawn through
 * ProductDetailUpdateLambda.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;

import kotlin.text.StringsKt;

public final class ProductQuantityWatcher implements TextWatcher {
  public final ProductDetailActivityV2 activity;

  public ProductQuantityWatcher(ProductDetailActivityV2 productDetailActivityV2) {
    activity = productDetailActivityV2;
  }

  @Override
  public final void afterTextChanged(Editable editable) {}

  @Override
  public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

  @Override
  public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    ProductDetailActivityV2 activity = this.activity;
    // The product is looked up on every keystroke from the pager's current item, so products must
    // be indexed the same way as the pager pages.
    Product product =
        (com.caltanor.core.products.model.Product)
            activity.products.get(activity.binding.viewPager.getCurrentItem());
    // Text that is not a whole number, such as an empty field or "2.5", parses to null and leaves
    // the cart unchanged. Typing "3" passes 3 to checkAndSetProductAmount.
    Number number = StringsKt.toIntOrNull(String.valueOf(charSequence));
    if (number != null) {
      Cart.Companion.getInstance().checkAndSetProductAmount(
          product,
          number.intValue(),
          true,
          activity,
          activity.origin,
          new ProductDetailUpdateLambda(activity));
    }
  }
}
