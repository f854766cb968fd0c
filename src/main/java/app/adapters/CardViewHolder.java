/*
 * Keeps the card row binding so the adapter and the menu listener can reach its views; the
 * binding's ConstraintLayout root becomes the holder's itemView.
 */
package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cards.CardItemBinding;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final CardItemBinding binding;

    public CardViewHolder(CardItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
