/*
 * Holds the views of the flipbooks screen: a list, a tab bar and a toolbar under a
 * ConstraintLayout root. inflate inflates activity_flipbooks, attaches it on request and passes it
 * to bind. bind checks each required id and throws a NullPointerException naming the first missing
 * one before it builds the binding.
 */
package views.binding;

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
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of the flipbooks (store leaflets) screen (FlipbooksActivity, layout activity_flipbooks).
 */
public final class FlipbooksBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView flipbooksList;
    public final TabLayout flipbooksTab;
    public final Toolbar toolbar;

    public FlipbooksBinding(ConstraintLayout rootView, RecyclerView flipbooksList, TabLayout flipbooksTab, Toolbar toolbar) {
        this.rootView = rootView;
        this.flipbooksList = flipbooksList;
        this.flipbooksTab = flipbooksTab;
        this.toolbar = toolbar;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }

    public static FlipbooksBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FlipbooksBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the returned view the layout root rather than parent. parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_flipbooks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FlipbooksBinding bind(View root) {
        // This lookup runs first, so a missing toolbarLayout is reported before any of the kept
        // views.
        find(root, R.id.toolbarLayout); // required by the layout, not kept
        return new FlipbooksBinding((ConstraintLayout) root, find(root, R.id.recyclerView_1fe), find(root, R.id.tabs_1ff), find(root, R.id.toolbar));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
