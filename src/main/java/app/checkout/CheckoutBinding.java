package app.checkout;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the order editing screen (OrderEditingCheckoutActivity) under the names its
 * delayed refresh reads: the item list, priceView (the cart total) and totalView (the grand
 * total). views.order.OrderCheckoutBinding (and so bindings.OrderEditingCheckoutBinding, the binding
 * the screen holds) is meant to extend it, passing recyclerView, subtotalText and totalText up.
 */
public class CheckoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final TextView priceView;
    public final TextView totalView;

    public CheckoutBinding(ConstraintLayout rootView, RecyclerView recyclerView, TextView priceView, TextView totalView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.priceView = priceView;
        this.totalView = totalView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
