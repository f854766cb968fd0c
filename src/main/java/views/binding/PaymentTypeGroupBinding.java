/*
 * Holds the views of one payment type group row (check box, inner layout, display name, minimum
 * order value and image) as public final fields the constructor stores without lookup or null
 * checks.
 */
package views.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/** View binding: payment type group row */
public final class PaymentTypeGroupBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CheckBox checkBox;
    public final ConstraintLayout layout;
    public final TextView displayNameText;
    public final TextView minOrderValueText;
    public final ImageView image;

    public PaymentTypeGroupBinding(ConstraintLayout root, CheckBox checkBox, ConstraintLayout layout, TextView displayNameText, TextView minOrderValueText, ImageView image) {
        this.root = root;
        this.checkBox = checkBox;
        this.layout = layout;
        this.displayNameText = displayNameText;
        this.minOrderValueText = minOrderValueText;
        this.image = image;
    }

    /**
     * Returns root typed as View; callers needing ConstraintLayout methods read the root field.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
