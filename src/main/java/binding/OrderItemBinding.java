/*
 * Adds the ViewBinding contract to the order-row views of views.binding.OrderBinding. The
 * constructor hands all ten views straight to the superclass, and getRoot reads the root field
 * inherited from it.
 */
package binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/** View binding: order row (OrderAdapter); the same layout as views.binding.OrderBinding, which R8 merged with it */
public class OrderItemBinding extends views.binding.OrderBinding implements ViewBinding {

    public OrderItemBinding(ConstraintLayout root, TextView addressText, CardView card, ImageButton chatButton, TextView deliveryDateText, TextView deliveryMonthText, TextView orderNumberText, ImageButton rateOrderButton, TextView statusText, TextView totalPriceText) {
        super(root, addressText, card, chatButton, deliveryDateText, deliveryMonthText, orderNumberText, rateOrderButton, statusText, totalPriceText);
    }

    /**
     * No root field is declared here, so this returns the one inherited from OrderBinding.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
