/*
 * Binds the check box and container of the no-coupon row on top of ConstraintItemBinding, which
 * takes the root. getRoot returns that inherited root, and the constructor stores both children
 * without checks.
 */
package views.binding;

import android.view.View;
import android.widget.CheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/** View binding: "no coupon" row */
public class NoCouponBinding extends views.binding.ConstraintItemBinding implements ViewBinding {
    public final CheckBox checkBox;
    public final ConstraintLayout container;

    public NoCouponBinding(ConstraintLayout root, CheckBox checkBox, ConstraintLayout container) {
        super(root);
        this.checkBox = checkBox;
        this.container = container;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
