/*
 * Routes clicks from an action popup menu back into ProductDetailActivityV2, which is held as the
 * target. One item sends the user down a signed-in or guest path, depending on the session.
 * Another works on the product shown in the view pager: it opens a dialog to edit the cart note
 * when the product is in the cart, and shows a toast otherwise. The method returns true for these
 * two items and false for any other id.
 */
package app.callbacks;

import app.listeners.ProductQuantityConfirmListener;
import app.listeners.DialogCancelListener3;

import android.util.Log;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;

import java.util.ArrayList;

import app.menu.ActionPopupMenu;

import app.account.UserSession;
import app.toast.ToastHolder;
import com.caltanor.core.dialogs.AlertDialog;

// The library members R8 merged into this class (colour-space transfer, Crashlytics, Firebase,
// androidx.credentials) are in ResultRouterLibraryPart, out of the build.
public final class ResultRouter implements ActionPopupMenu.MenuClickListener {
    // Selects which callback this instance stands for
    public final int type;
    public final Object target;

    public ResultRouter(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // app.menu.ActionPopupMenu.MenuClickListener
    public boolean onMenuItemClick(MenuItem menuItem) {
        int activityState = ProductDetailActivityV2.STATE;
        ProductDetailActivityV2 activity = (ProductDetailActivityV2) this.target;
        int itemId = menuItem.getItemId();
        boolean handled = true;
        if (itemId == 2131951658) {
            // Login state is read at click time, so signing in or out while the screen is open
            // changes which path is taken.
            if (UserSession.isLoggedIn()) {
                activity.handleMenuActionForUser();
            } else {
                activity.handleMenuActionForGuest();
            }
        } else if (itemId == 2131951659) {
            ArrayList products = activity.products;
            views.binding.ProductDetailV2Binding binding = activity.binding;
            // The product is chosen by the pager's current page index, so the products list must
            // stay in the same order as the pager's pages.
            Product product = (Product) products.get(binding.viewPager.getCurrentItem());
            // Only a product with a positive cart amount gets the note dialog; an amount of zero
            // or less falls through to the toast.
            if (product.getAmountInCart() > 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(2131952245);
                EditText text = new EditText(activity);
                text.setInputType(131073);
                // The field starts with the product's current note from the Cart singleton, and
                // the confirm listener receives both the field and the product.
                text.setText(Cart.Companion.getInstance().getNote(product));
                builder.params.view = text;
                builder.setPositiveButton(2131951806, new ProductQuantityConfirmListener(text, product));
                builder.setNegativeButton(2131951719, new DialogCancelListener3());
                builder.show();
            } else {
                // ToastHolder keeps one shared toast, and the old one is cancelled and cleared
                // before a new one is made. Repeated taps therefore replace the message instead of
                // stacking toasts.
                Toast previous = ToastHolder.toast;
                if (previous != null) {
                    previous.cancel();
                }
                ToastHolder.toast = null;
                ToastHolder.toast = Toast.makeText(activity, activity.getString(2131951865), 0);
                // The same message text is also logged under tag A.
                Log.d("A", activity.getString(2131951865));
                Toast current = ToastHolder.toast;
                if (current != null) {
                    current.show();
                }
            }
        } else {
            handled = false;
        }
        return handled;
    }
}
