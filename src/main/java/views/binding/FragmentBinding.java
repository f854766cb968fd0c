/*
 * Plain holder for the views of the category products fragment. Unlike the inflating bindings it
 * has no inflate or bind, so the caller finds the views and passes them in, and nothing here
 * checks them for null.
 */
package views.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding of the category products fragment (layout content_category_products): category
 * tabs, empty text, subcategory filter tabs and the mixes list.
 */
public final class FragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TabLayout categoriesTabLayout;
    public final TextView emptyTextView;
    public final TabLayout filtersTabLayout;
    public final RecyclerView mixesRv;

    /**
     * Both TabLayouts arrive as separate arguments of the same type, so categoriesTabLayout and
     * filtersTabLayout can be swapped without a compile error.
     */
    public FragmentBinding(ConstraintLayout root, TabLayout categoriesTabLayout, TextView emptyTextView,
            TabLayout filtersTabLayout, RecyclerView mixesRv) {
        this.root = root;
        this.categoriesTabLayout = categoriesTabLayout;
        this.emptyTextView = emptyTextView;
        this.filtersTabLayout = filtersTabLayout;
        this.mixesRv = mixesRv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
