/*
 * Holds an item-mix section's binding, with its ConstraintLayout root as the item view. It also
 * has two MixAdapter slots, which start unset, and an item list, which starts empty; callers fill
 * them after construction.
 */
package app.product.list;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import views.binding.ItemMixSectionBinding;

public final class CarouselViewHolder extends RecyclerView.ViewHolder {
    public MixAdapter primaryMixAdapter;
    public MixAdapter secondaryMixAdapter;
    @NotNull
    public final ItemMixSectionBinding binding;
    public final ArrayList items;

    public CarouselViewHolder(@NotNull ItemMixSectionBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
        this.items = new ArrayList<Object>();
    }
}
