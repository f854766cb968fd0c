/*
 * Watches a quantity field on the product detail screen and, as each change is typed, applies the
 * number through the cart to the product on the pager's current page. Only onTextChanged does any
 * work.
 */
package app.listeners;

import kotlin.text.StringsKt;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.viewpager2.widget.ViewPager2;

import views.binding.ProductDetailBinding;
import app.ui.handlers.DeferredOrderAction;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;
import kotlin.jvm.internal.Intrinsics;

public final class ProductQuantityWatcher2 implements TextWatcher {
    public final ProductDetailActivity this$0;

    public ProductQuantityWatcher2(ProductDetailActivity productDetailActivity) {
        this.this$0 = productDetailActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i8, int i9, int i10) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i8, int i9, int i10) {
        ProductDetailActivity productDetailActivity = this.this$0;
        ProductDetailBinding binding = productDetailActivity.binding;
        if (binding != null) {
            // The current pager index picks the product, so products needs an entry for every page
            // or get throws IndexOutOfBoundsException.
            Product product = (Product) productDetailActivity.products.get(((ViewPager2) binding.productDetailViewPager).getCurrentItem());
            String valueOf = String.valueOf(charSequence);
            // Text that is not a whole int, such as an empty field, "2a" or a value beyond Int
            // range, returns early and leaves the cart as it was; "3" yields 3.
            Number number = StringsKt.toIntOrNull(valueOf);
            if (number == null) {
                return;
            }
            int intValue = number.intValue();
            Cart companion = Cart.Companion.getInstance();
            ProductDetailActivity origin = this.this$0;
            // Each keystroke that yields a number makes this call, so typing 12 calls it first
            // with 1 and then with 12.
            companion.checkAndSetProductAmount(product, intValue, true, origin, origin.origin, new DeferredOrderAction(origin, 1));
            return;
        }
        // A missing binding throws before any product is looked up.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
