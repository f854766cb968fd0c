/*
 * Inflates or wraps the delivery time dialog layout and exposes its root, confirm button and time
 * list. inflate builds the tree, optionally adds it to a parent and hands it to bind, which checks
 * every required id through find before the public constructor stores the views. A missing id
 * throws NullPointerException with the resource name.
 */
package views.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltanor.core.R;

/**
 * View binding of the delivery time dialog (app.checkout2.OrderDetailDialog, layout
 * dialog_order_detail). timeList is the same list as recyclerView.
 */
public final class OrderDetailBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button confirmButton;
    public final RecyclerView recyclerView;
    public final RecyclerView timeList;

    public OrderDetailBinding(LinearLayout rootView, Button confirmButton, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.recyclerView = recyclerView;
        // timeList is set from the same argument as recyclerView, so the two names always refer to
        // one list.
        this.timeList = recyclerView;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }

    public static OrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OrderDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OrderDetailBinding bind(View root) {
        // The title is required in the layout but not kept.
        TextView title = find(root, R.id.imageTitle);
        // Casts root to LinearLayout, so a different top view throws ClassCastException; the two
        // find calls supply the button and list in constructor order.
        return new OrderDetailBinding((LinearLayout) root, find(root, R.id.confirmButton), find(root, R.id.recyclerView_35a));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
