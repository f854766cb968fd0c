/*
 * On the dialog's confirm button, passes the quantity field's raw text and the product to the cart
 * singleton's setPreference. Nothing is parsed or checked here, so an empty or non-numeric entry
 * reaches the cart as typed.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.EditText;

import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;
import kotlin.jvm.internal.Intrinsics;

public final class ProductQuantityConfirmListener implements DialogInterface.OnClickListener {
    public final EditText $input;
    public final Product $product;

    public ProductQuantityConfirmListener(EditText editText, Product product) {
        this.$input = editText;
        this.$product = product;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i8) {
        EditText input = this.$input;
        Intrinsics.checkNotNullParameter(input, "$input");
        Product product = this.$product;
        Intrinsics.checkNotNullParameter(product, "$product");
        Cart.Companion.getInstance().setPreference(input.getText().toString(), product);
    }
}
