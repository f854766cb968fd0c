/*
 * Plain holder for the views of one installment row, which the caller has already found: a check
 * box, a lock icon, and the minimum order value and parcels texts inside a container. No id lookup
 * or null check happens here.
 */
package views.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/** View binding: installment row */
public final class InstallmentItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CheckBox checkBox;
    public final ConstraintLayout container;
    public final AppCompatImageView lock;
    public final TextView minOrderValueText;
    public final TextView parcelsText;

    public InstallmentItemBinding(ConstraintLayout root, CheckBox checkBox, ConstraintLayout container, AppCompatImageView lock, TextView minOrderValueText, TextView parcelsText) {
        this.root = root;
        this.checkBox = checkBox;
        this.container = container;
        this.lock = lock;
        this.minOrderValueText = minOrderValueText;
        this.parcelsText = parcelsText;
    }

    /**
     * Returns the ConstraintLayout root typed as View, so callers that need its layout methods
     * have to use the root field.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
