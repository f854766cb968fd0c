/*
 * Holds a section header binding whose root is itself a TextView, and that TextView is the whole
 * item view.
 */
package app.product.list;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import views.binding.ItemSectionHeaderBinding;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final ItemSectionHeaderBinding binding;

    public TextViewHolder(@NotNull ItemSectionHeaderBinding binding) {
        super((TextView) binding.root);
        this.binding = binding;
    }
}
