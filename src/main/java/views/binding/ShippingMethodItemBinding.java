package views.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/** View binding: shipping method row of ShippingMethodAdapter (the checkout sheets use this name for their own layout too) */
public final class ShippingMethodItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CheckBox checkBox;
    public final TextView deliveryText;
    public final TextView nameText;

    public ShippingMethodItemBinding(ConstraintLayout root, CheckBox checkBox, TextView deliveryText, TextView nameText) {
        this.root = root;
        this.checkBox = checkBox;
        this.deliveryText = deliveryText;
        this.nameText = nameText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
