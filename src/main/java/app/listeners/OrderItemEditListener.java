/*
 * Confirm handler for the note dialog on the order-editing checkout screen. The typed text becomes
 * the product's preference note in the shared Cart, and then the checkout list is redrawn. It
 * follows the same steps as CartItemEditListener but reads the editing activity's
 * OrderCheckoutBinding.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.caltanor.core.activities.OrderEditingCheckoutActivity;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;
import views.order.OrderCheckoutBinding;

public final class OrderItemEditListener implements DialogInterface.OnClickListener {
    public final EditText input;
    public final Product product;
    public final OrderEditingCheckoutActivity activity;

    public OrderItemEditListener(EditText editText, Product product, OrderEditingCheckoutActivity orderEditingCheckoutActivity) {
        this.input = editText;
        this.product = product;
        this.activity = orderEditingCheckoutActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i2) {
        int i3 = OrderEditingCheckoutActivity.DEFAULT_VALUE;
        EditText editText = this.input;
        Intrinsics.checkNotNullParameter(editText, "$input");
        Product product = this.product;
        Intrinsics.checkNotNullParameter(product, "$product");
        OrderEditingCheckoutActivity orderEditingCheckoutActivity = this.activity;
        Intrinsics.checkNotNullParameter(orderEditingCheckoutActivity, "this$0");
        // The raw text is stored, so spaces are kept and an empty field stores an empty note.
        Cart.Companion.getInstance().setPreference(editText.getText().toString(), product);
        OrderCheckoutBinding orderCheckoutBinding = orderEditingCheckoutActivity.binding;
        // An unset lateinit binding raises Kotlin's uninitialized-property exception after the
        // note has already been saved.
        if (orderCheckoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView.Adapter adapter = ((RecyclerView) orderCheckoutBinding.recyclerView).getAdapter();
        if (adapter != null) {
            // The whole list is rebound because the product's row index is not captured here.
            adapter.notifyDataSetChanged();
        }
    }
}
