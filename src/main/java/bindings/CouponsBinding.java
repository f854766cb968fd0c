/*
 * Inflates the coupons layout and finds its list and toolbar by id. Along the way it checks that
 * the toolbar layout is present, though no field keeps that view. inflate attaches by hand when
 * asked, and bind throws on the first missing view.
 */
package bindings;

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
 * View binding of the coupons screen (CouponsActivity, layout activity_coupons).
 */
public final class CouponsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public CouponsBinding(ConstraintLayout rootView, RecyclerView recyclerView, Toolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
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

    public static CouponsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach set to false so that bind gets the layout root rather than parent, then
     * attaches by hand. With attachToParent true, a null parent throws at addView.
     */
    public static CouponsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_coupons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CouponsBinding bind(View root) {
        // This check runs first. If toolbarLayout is missing, binding fails here before the list
        // or toolbar is looked up, even though the found view is discarded.
        find(root, R.id.toolbarLayout); // required by the layout, not kept
        return new CouponsBinding((ConstraintLayout) root, find(root, R.id.recyclerView_3ce), find(root, R.id.toolbar));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
