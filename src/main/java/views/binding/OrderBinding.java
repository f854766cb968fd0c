/*
 * Holds the views of one order row as public final fields assigned straight from the constructor,
 * with no lookup or null check, so the caller resolves every view from the row layout first. The
 * class is not final and may be extended.
 */
package views.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/** View binding: order row */
public class OrderBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView addressText;
    public final CardView card;
    public final ImageButton chatButton;
    public final TextView deliveryDateText;
    public final TextView deliveryMonthText;
    public final TextView orderNumberText;
    public final ImageButton rateOrderButton;
    public final TextView statusText;
    public final TextView totalPriceText;

    /**
     * Argument order must follow the parameter list: several views share the TextView or
     * ImageButton type, so swapping two of them compiles yet binds the wrong one.
     */
    public OrderBinding(ConstraintLayout root, TextView addressText, CardView card, ImageButton chatButton, TextView deliveryDateText, TextView deliveryMonthText, TextView orderNumberText, ImageButton rateOrderButton, TextView statusText, TextView totalPriceText) {
        this.root = root;
        this.addressText = addressText;
        this.card = card;
        this.chatButton = chatButton;
        this.deliveryDateText = deliveryDateText;
        this.deliveryMonthText = deliveryMonthText;
        this.orderNumberText = orderNumberText;
        this.rateOrderButton = rateOrderButton;
        this.statusText = statusText;
        this.totalPriceText = totalPriceText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
