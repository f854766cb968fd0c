package views.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the first cart screen (CartActivity, layout activity_cart), under the names the
 * cart listeners read: cartItems is the item list, totalPrice the total text. CartActivity holds
 * it as its subclass databinding.MixViewPagerAdapter, which binds the remaining views.
 */
public class ActivityCartBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView cartItems;
    public final TextView totalPrice;
    public final RelativeLayout emptyCartView;

    public ActivityCartBinding(ConstraintLayout rootView, RecyclerView cartItems, TextView totalPrice,
            RelativeLayout emptyCartView) {
        this.rootView = rootView;
        this.cartItems = cartItems;
        this.totalPrice = totalPrice;
        this.emptyCartView = emptyCartView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
