/*
 * Holds a shopping list row's root, action button and name text, handed in ready-made by the
 * caller, since the class does no inflation or lookup.
 */
package views.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding: shopping list row */
public final class ProductListRowBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageButton actionButton;
    public final TextView nameTextView;

    public ProductListRowBinding(LinearLayout root, ImageButton actionButton, TextView nameTextView) {
        this.root = root;
        this.actionButton = actionButton;
        this.nameTextView = nameTextView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
