/*
 * Holds the category list layout's two views, its constraint root and its recycler view, in final
 * fields set once by the constructor. getRoot hands that same root to ViewBinding callers.
 */
package views.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the category list fragment (layout fragment_categories).
 */
public final class CategoriesBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;

    public CategoriesBinding(ConstraintLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
