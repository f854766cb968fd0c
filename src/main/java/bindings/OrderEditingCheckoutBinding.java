/*
 * Inflates the order editing layout, finds its views by id and passes the list and the two totals
 * texts up to OrderCheckoutBinding. It keeps its own references to those texts and to the search
 * input and toolbar. inflate attaches by hand when asked, and bind throws on the first missing id.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.caltanor.core.R;

import views.order.OrderCheckoutBinding;

/**
 * View binding of the order editing screen (OrderEditingCheckoutActivity, layout
 * activity_order_editing_checkout). The constructor takes the views in the order the screen looks
 * them up: the item list, the upper (subtotal) and lower (total) texts, the search input and the
 * toolbar.
 */
public final class OrderEditingCheckoutBinding extends OrderCheckoutBinding {
    /**
     * upperText and lowerText are also handed to the superclass constructor, so these fields are
     * second references to the same two views.
     */
    public final TextView upperText;
    public final TextView lowerText;
    public final EditText searchInput;
    public final Toolbar toolbar;

    public OrderEditingCheckoutBinding(ConstraintLayout rootView, RecyclerView recyclerView, TextView upperText,
            TextView lowerText, EditText searchInput, Toolbar toolbar) {
        super(rootView, recyclerView, upperText, lowerText);
        this.upperText = upperText;
        this.lowerText = lowerText;
        this.searchInput = searchInput;
        this.toolbar = toolbar;
    }

    /**
     * Casts to the type the call site expects. A missing id throws a NullPointerException naming
     * the resource.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }

    public static OrderEditingCheckoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached so that bind receives the layout root and not parent, then attaches by
     * hand. This requires a non-null parent when attachToParent is true.
     */
    public static OrderEditingCheckoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_order_editing_checkout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are found left to right, so the first missing id in that order is the one reported.
     * The list comes from rvCartItems. The root is cast to ConstraintLayout, which throws if the
     * layout root is another type.
     */
    public static OrderEditingCheckoutBinding bind(View root) {
        return new OrderEditingCheckoutBinding((ConstraintLayout) root, find(root, R.id.rvCartItems), find(root, R.id.upperText),
                find(root, R.id.lowerText), find(root, R.id.searchInput), find(root, R.id.toolbar));
    }
}
