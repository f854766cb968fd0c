/*
 * Holds the binding of a market-sent message row. Its ConstraintLayout root becomes the item view.
 */
package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.OwnMessageBinding;

public final class OwnMessageViewHolder extends RecyclerView.ViewHolder {
    public final OwnMessageBinding binding;

    public OwnMessageViewHolder(OwnMessageBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
