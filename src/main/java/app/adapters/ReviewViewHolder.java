/*
 * Wraps a review row binding and uses its TextView root as the holder's item view, which
 * ReviewAdapter fills with review text.
 */
package app.adapters;

import views.binding.ItemSectionHeaderBinding;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ReviewViewHolder extends RecyclerView.ViewHolder {
    public final ItemSectionHeaderBinding binding;

    public ReviewViewHolder(ItemSectionHeaderBinding binding) {
        super((TextView)binding.root);
        this.binding = binding;
    }
}
