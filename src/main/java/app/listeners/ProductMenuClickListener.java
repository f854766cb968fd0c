/*
 * Popup-menu handler for the product-detail screen. One menu id loads the customer's lists when
 * the profile is complete, or asks for login otherwise. Another opens a multi-line note dialog for
 * the product on the current pager page, but only when that product is already in the cart. If it
 * is not, a short toast is shown through the shared ToastHolder slot. Any other id returns false,
 * so the menu treats the click as unhandled.
 */
package app.listeners;

import android.util.Log;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import app.crm2.ProfileCompleteness;
import androidx.appcompat.app.AlertDialog;
import app.impulse.InputCallbackClickListener;
import androidx.appcompat.widget.PopupMenu;
import app.toast.ToastHolder;
import kotlin.jvm.internal.Intrinsics;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;
import views.binding.ProductDetailBinding;

import java.util.ArrayList;

public final class ProductMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final int type;
    public final Object target;

    public ProductMenuClickListener(Object obj, int i2) {
        this.type = i2;
        this.target = obj;
    }

    @Override // app.menu.MenuPopup.MenuClickListener
    public boolean onMenuItemClick(MenuItem menuItem) {
        int i = ProductDetailActivity.defaultIndex;
        // target must be the ProductDetailActivity, since it is cast unconditionally.
        ProductDetailActivity productDetailActivity = (ProductDetailActivity) this.target;
        Intrinsics.checkNotNullParameter(productDetailActivity, "this$0");
        int itemId = menuItem.getItemId();
        if (itemId != 2131951658) {
            if (itemId != 2131951659) {
                return false;
            }
            ArrayList<Product> arrayList = productDetailActivity.products;
            ProductDetailBinding productDetailBinding = productDetailActivity.binding;
            if (productDetailBinding != null) {
                // The product is the pager's current page, so products must match the pager pages
                // one to one.
                Product product = arrayList.get(((ViewPager2) productDetailBinding.productList).getCurrentItem());
                Product product2 = product;
                // Notes are offered only for products with at least one unit in the cart.
                if (product2.getAmountInCart() > 0) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(productDetailActivity);
                    alertDialogBuilder.setTitle(2131952245);
                    EditText editText = new EditText(productDetailActivity);
                    // 131073 is a text input type with the multi-line flag, so the note can span
                    // lines.
                    editText.setInputType(131073);
                    // The field starts with the stored note, so the user edits it rather than
                    // retyping it.
                    editText.setText(Cart.Companion.getInstance().getPreferenceNote(product2));
                    alertDialogBuilder.setView(editText);
                    alertDialogBuilder.setPositiveButton(2131951806, new InputCallbackClickListener(editText, product2, 1));
                    alertDialogBuilder.setNegativeButton(2131951719, new DialogCancelListener2());
                    alertDialogBuilder.show();
                } else {
                    // The previous toast is cancelled and replaced in the shared slot, so repeated
                    // taps do not queue messages.
                    Toast toast = ToastHolder.toast;
                    if (toast != null) {
                        toast.cancel();
                    }
                    ToastHolder.toast = null;
                    // Duration 0 is Toast.LENGTH_SHORT; the same message is also written to the
                    // log.
                    Toast makeText = Toast.makeText(productDetailActivity, productDetailActivity.getString(2131951865), 0);
                    ToastHolder.toast = makeText;
                    Log.d("A", productDetailActivity.getString(2131951865));
                    Toast toast2 = ToastHolder.toast;
                    if (toast2 != null) {
                        toast2.show();
                        return true;
                    }
                }
                // A handled click returns true even if the toast slot turned out empty.
                return true;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (ProfileCompleteness.isProfileComplete()) {
            productDetailActivity.loadCustomerLists();
            return true;
        } else {
            productDetailActivity.requestLogin();
            return true;
        }
    }
}
