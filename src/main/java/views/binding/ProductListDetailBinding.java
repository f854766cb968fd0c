/*
 * inflate builds activity_product_list_detail and passes the root to bind, which looks up the
 * three child views by id and stores them.
 */
package views.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caltanor.core.R;

/**
 * View binding of the shopping list screen (ProductListDetailActivity, layout
 * activity_product_list_detail): the toolbar, the "updated at" line and the list of items, under
 * the names the screen uses.
 */
public final class ProductListDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Toolbar headerView;
    public final TextView titleText;
    public final RecyclerView containerGroup;

    public ProductListDetailBinding(ConstraintLayout root, Toolbar headerView, TextView titleText, RecyclerView containerGroup) {
        this.rootView = root;
        this.headerView = headerView;
        this.titleText = titleText;
        this.containerGroup = containerGroup;
    }

    public static ProductListDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated unattached and added afterwards, so a given parent still provides
     * layout parameters; attachToParent true with a null parent throws in addView.
     */
    public static ProductListDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_product_list_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Unlike the checked lookup in ProductDetailBinding, a missing id here leaves the field null
     * instead of throwing; root must be a ConstraintLayout, or the cast fails.
     */
    public static ProductListDetailBinding bind(View root) {
        return new ProductListDetailBinding((ConstraintLayout) root,
                root.findViewById(R.id.productListDetailToolbar),
                root.findViewById(R.id.productListDetailUpdatedText),
                root.findViewById(R.id.productListDetailRecyclerView));
    }

    /**
     * Narrows the return type to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
