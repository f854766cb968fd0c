/*
 * Positive-button handler of a dialog holding an EditText. The typed text is stored through
 * Cart.setPreference for the given product, then the cart screen is redrawn so the change shows.
 */
package listeners;

import android.content.DialogInterface;
import android.widget.EditText;

import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;

/** Save button of the product note dialog: the typed note is kept for the cart line. */
public final class EditQuantityPositiveListener implements DialogInterface.OnClickListener {
    public final EditText editText;
    public final Product product;
    public final CartActivity activity;

    public EditQuantityPositiveListener(EditText editText, Product product, CartActivity activity) {
        this.editText = editText;
        this.product = product;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The text is read at click time, not at construction, so it reflects what was typed. It
        // goes to the Cart that Cart.Companion.getInstance returns.
        Cart.Companion.getInstance().setPreference(editText.getText().toString(), product);
        // The refresh follows the save so it runs against the updated cart.
        activity.refreshCart();
    }
}
