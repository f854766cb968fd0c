/*
 * Wraps a binding whose root is a PhotoView, the only view ImageUrlAdapter inflates, and keeps the
 * binding so each bind can load an image into its photo slot.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;

import views.binding.ItemSectionHeaderBinding;

public final class PhotoViewHolder extends RecyclerView.ViewHolder {
    public final ItemSectionHeaderBinding binding;

    public PhotoViewHolder(ItemSectionHeaderBinding itemSectionHeaderBinding) {
        super((PhotoView) itemSectionHeaderBinding.root);
        this.binding = itemSectionHeaderBinding;
    }
}
