/*
 * Holds the binding of a message row not sent by the market. Its ConstraintLayout root becomes the
 * item view.
 */
package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.messages.OtherMessageBinding;

public final class OtherMessageViewHolder extends RecyclerView.ViewHolder {
    public final OtherMessageBinding binding;

    public OtherMessageViewHolder(OtherMessageBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
