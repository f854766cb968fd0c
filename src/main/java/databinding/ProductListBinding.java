/*
 * Binds the product-list layout to its root, a list and a toolbar: inflate builds the layout, bind
 * checks each required child by id, and the constructor stores the three views. A missing child
 * ends binding with a NullPointerException naming its resource.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltanor.core.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * View binding of the shopping lists screen (ProductListActivity, layout activity_product_list).
 */
public final class ProductListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recycler;
    public final Toolbar toolbar;

    public ProductListBinding(ConstraintLayout rootView, RecyclerView recycler, Toolbar toolbar) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.toolbar = toolbar;
    }

    /**
     * The unchecked cast lets each call site choose its view type; a mismatch surfaces as
     * ClassCastException where the constructor argument is taken.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }

    public static ProductListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating unattached and adding afterwards keeps bind working on the layout root;
     * attachToParent true with a null parent throws.
     */
    public static ProductListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_product_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProductListBinding bind(View root) {
        find(root, R.id.toolbarLayout); // required by the layout, not kept
        // The recycler comes from id recycler_3c2; a root of any type other than ConstraintLayout
        // makes the cast throw.
        return new ProductListBinding((ConstraintLayout) root, find(root, R.id.recycler_3c2), find(root, R.id.toolbar));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
