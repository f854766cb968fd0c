package views.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.R;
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
        this.rootView = root;
        this.recyclerView = null;
        this.composeView = null;
        this.confirmButton = null;
    }

    /** The payment sheets' views (null in a shipping method row). */
    public final View rootView;
    public final View recyclerView;
    public final View composeView;
    public final View confirmButton;

    /** The payment sheets' layout: a compose header, the list and the confirm button. */
    public ShippingMethodItemBinding(ConstraintLayout rootView, ComposeView composeView, RecyclerView recyclerView, Button confirmButton) {
        this.root = rootView;
        this.checkBox = null;
        this.deliveryText = null;
        this.nameText = null;
        this.rootView = rootView;
        this.composeView = composeView;
        this.recyclerView = recyclerView;
        this.confirmButton = confirmButton;
    }

    /** Inflates the payment sheets' layout; a missing view is reported by its resource name. */
    public static ShippingMethodItemBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.homea_sheet_payment_list, null, false);
        int[] ids = {R.id.paymentSheetHeader, R.id.paymentSheetList, R.id.paymentSheetConfirmButton};
        for (int id : ids) {
            if (root.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
            }
        }
        return new ShippingMethodItemBinding((ConstraintLayout) root, (ComposeView) root.findViewById(R.id.paymentSheetHeader),
                (RecyclerView) root.findViewById(R.id.paymentSheetList), (Button) root.findViewById(R.id.paymentSheetConfirmButton));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
