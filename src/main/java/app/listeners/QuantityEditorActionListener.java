/*
 * Keyboard action handler for the amount field on the product-detail screen. On the done action,
 * it restores the field's background and parses the typed amount. It then passes the amount and
 * the current pager product to Cart.checkAndSetProductAmount, with AmountUpdateCallback in mode 2
 * receiving the outcome, and drops focus from the field. Every other action is ignored, and false
 * is returned in all cases, so the event is never consumed.
 */
package app.listeners;

import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.amount.AmountUpdateCallback;
import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.ui.ClearFocusEditText;
import views.binding.ProductDetailBinding;

import java.util.ArrayList;

public final class QuantityEditorActionListener implements TextView.OnEditorActionListener {
    public final ProductDetailActivity activity;

    public QuantityEditorActionListener(ProductDetailActivity productDetailActivity) {
        this.activity = productDetailActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i2, KeyEvent keyEvent) {
        int i3 = ProductDetailActivity.defaultIndex;
        ProductDetailActivity productDetailActivity = this.activity;
        Intrinsics.checkNotNullParameter(productDetailActivity, "this$0");
        int i4 = 0;
        // 6 is EditorInfo.IME_ACTION_DONE; other actions, such as next or send, pass straight
        // through.
        if (i2 == 6) {
            ProductDetailBinding productDetailBinding = productDetailActivity.binding;
            if (productDetailBinding != null) {
                // The field's background is reset to a fixed drawable once editing ends.
                Drawable drawable = ContextCompat.getDrawable(productDetailActivity, 2131230880);
                ((ClearFocusEditText) productDetailBinding.amountInput).setBackground(drawable);
                ArrayList<Product> arrayList = productDetailActivity.products;
                ProductDetailBinding productDetailBinding2 = productDetailActivity.binding;
                if (productDetailBinding2 != null) {
                    Product product = arrayList.get(((ViewPager2) productDetailBinding2.productList).getCurrentItem());
                    Product product2 = product;
                    ProductDetailBinding productDetailBinding3 = productDetailActivity.binding;
                    if (productDetailBinding3 != null) {
                        // Text that is not a whole number parses to null and falls back to 0: "12"
                        // gives 12, while "" or "1.5" gives 0.
                        Integer num = StringsKt.toIntOrNull(String.valueOf(((ClearFocusEditText) productDetailBinding3.amountInput).getText()));
                        if (num != null) {
                            i4 = num.intValue();
                        }
                        // Validating the amount and updating the cart are left to Cart; the true
                        // flag and the activity's origin are passed along unchanged.
                        Cart.Companion.getInstance().checkAndSetProductAmount(product2, i4, true, productDetailActivity, productDetailActivity.origin, new AmountUpdateCallback(productDetailActivity, 2));
                        ProductDetailBinding productDetailBinding4 = productDetailActivity.binding;
                        if (productDetailBinding4 != null) {
                            ((ClearFocusEditText) productDetailBinding4.amountInput).clearFocus();
                            // Returning false leaves the action unconsumed, so the TextView's
                            // default handling of done still runs.
                            return false;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Each binding read has its own check; an unset lateinit binding throws Kotlin's
            // uninitialized-property exception.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return false;
    }
}
