/*
 * Holds the views of one payment type row (its check box, container, name, minimum order value and
 * image) as public final fields set by the constructor without lookup; getRoot returns the root
 * layout.
 */
package views.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/** View binding: payment type row */
public final class PaymentTypeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CheckBox checkBox;
    public final ConstraintLayout container;
    public final TextView nameTextView;
    public final TextView minOrderValueTextView;
    public final ImageView paymentTypeImageView;

    /**
     * Two TextViews follow each other here, so swapping name and minimum order value compiles yet
     * shows each in the other's place.
     */
    public PaymentTypeBinding(ConstraintLayout root, CheckBox checkBox, ConstraintLayout container, TextView nameTextView, TextView minOrderValueTextView, ImageView paymentTypeImageView) {
        this.root = root;
        this.checkBox = checkBox;
        this.container = container;
        this.nameTextView = nameTextView;
        this.minOrderValueTextView = minOrderValueTextView;
        this.paymentTypeImageView = paymentTypeImageView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
