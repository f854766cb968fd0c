/*
 * Wraps a ConstraintItemBinding in a RecyclerView holder, using its root, cast to
 * ConstraintLayout, as the item view and keeping the binding for later binds.
 */
package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import views.binding.ConstraintItemBinding;

public final class ConstraintViewHolder extends RecyclerView.ViewHolder {
    public final ConstraintItemBinding binding;

    public ConstraintViewHolder(ConstraintItemBinding constraintItemBinding) {
        super((ConstraintLayout) constraintItemBinding.root);
        this.binding = constraintItemBinding;
    }
}
