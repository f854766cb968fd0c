/*
 * Confirm handler for a note dialog on the cart screen. It stores the typed text as the product's
 * preference in the shared Cart, then makes the cart list redraw so the note appears. The
 * EditText, product and activity are captured when the dialog is built and are read only on click.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.caltanor.core.activities.CartActivityV2;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;
import views.binding.CartBinding;

public final class CartItemEditListener implements DialogInterface.OnClickListener {
    public final EditText input;
    public final Product product;
    public final CartActivityV2 activity;

    public CartItemEditListener(EditText editText, Product product, CartActivityV2 cartActivityV2) {
        this.input = editText;
        this.product = product;
        this.activity = cartActivityV2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i2) {
        int i3 = CartActivityV2.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this.input, "$input");
        Product product = this.product;
        Intrinsics.checkNotNullParameter(product, "$product");
        CartActivityV2 cartActivityV2 = this.activity;
        Intrinsics.checkNotNullParameter(cartActivityV2, "this$0");
        // The text is stored exactly as typed, without trimming, so an empty field stores an empty
        // note.
        Cart.Companion.getInstance().setPreference(this.input.getText().toString(), product);
        CartBinding cartBinding = cartActivityV2.binding;
        // If the lateinit binding was never set, Kotlin's uninitialized-property exception is
        // thrown; a missing adapter just skips the refresh.
        if (cartBinding != null) {
            RecyclerView.Adapter adapter = cartBinding.recyclerView.getAdapter();
            if (adapter != null) {
                // The whole list is rebound because this handler does not know the product's row
                // position.
                adapter.notifyDataSetChanged();
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
