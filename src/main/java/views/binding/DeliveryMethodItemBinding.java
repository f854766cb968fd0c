/*
 * Holds the views of one delivery method card: its CardView root, ten text views and a next-hours
 * button, all set once by the constructor. getRoot returns the card as a View.
 */
package views.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

/** View binding: delivery method card */
public final class DeliveryMethodItemBinding implements ViewBinding {
    public final CardView root;
    public final TextView avaiabiltyTextView;
    public final TextView deliveryTaxTextView;
    public final TextView nameTextView;
    public final TextView hoursTextView;
    public final TextView itemsLimitTextView;
    public final TextView minOrderTextView;
    /**
     * The only field typed Button; every other field apart from the root is a TextView.
     */
    public final Button nextHoursButton;
    public final TextView noteTextView;
    public final TextView deliveryTimeTextView;
    public final TextView restrictionTextView;
    public final TextView serviceTaxTextView;

    /**
     * Twelve arguments, mostly of the same type, are stored by position. A swapped pair of
     * TextViews still compiles and shows each value in the other's place, so callers must match
     * this order exactly.
     */
    public DeliveryMethodItemBinding(CardView root, TextView avaiabiltyTextView, TextView deliveryTaxTextView, TextView nameTextView, TextView hoursTextView, TextView itemsLimitTextView, TextView minOrderTextView, Button nextHoursButton, TextView noteTextView, TextView deliveryTimeTextView, TextView restrictionTextView, TextView serviceTaxTextView) {
        this.root = root;
        this.avaiabiltyTextView = avaiabiltyTextView;
        this.deliveryTaxTextView = deliveryTaxTextView;
        this.nameTextView = nameTextView;
        this.hoursTextView = hoursTextView;
        this.itemsLimitTextView = itemsLimitTextView;
        this.minOrderTextView = minOrderTextView;
        this.nextHoursButton = nextHoursButton;
        this.noteTextView = noteTextView;
        this.deliveryTimeTextView = deliveryTimeTextView;
        this.restrictionTextView = restrictionTextView;
        this.serviceTaxTextView = serviceTaxTextView;
    }

    /**
     * Widens the CardView field to View to meet ViewBinding; callers wanting CardView methods read
     * root directly.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
