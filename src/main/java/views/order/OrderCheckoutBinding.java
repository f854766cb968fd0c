package views.order;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.checkout.CheckoutBinding;

/**
 * View binding of the order editing screen (OrderEditingCheckoutActivity, layout
 * activity_order_editing_checkout), under the names the cart listeners read: recyclerView is the
 * item list, subtotalText the cart total and totalText the grand total. The screen holds
 * it as its subclass bindings.OrderEditingCheckoutBinding, which binds the other views. It is the
 * screen's CheckoutBinding too: subtotalText is its priceView and totalText its totalView.
 */
public class OrderCheckoutBinding extends CheckoutBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final TextView subtotalText;
    public final TextView totalText;

    public OrderCheckoutBinding(ConstraintLayout rootView, RecyclerView recyclerView, TextView subtotalText, TextView totalText) {
        super(rootView, recyclerView, subtotalText, totalText);
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.subtotalText = subtotalText;
        this.totalText = totalText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
