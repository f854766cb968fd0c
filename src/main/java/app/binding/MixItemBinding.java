/*
 * Holds the two views of a home mix row, a ConstraintLayout root and its RecyclerView, and gives
 * the root back as the binding's view.
 */
package app.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/** View binding: home mix row */
public final class MixItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView recycler;

    public MixItemBinding(ConstraintLayout root, RecyclerView recycler) {
        this.root = root;
        this.recycler = recycler;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
