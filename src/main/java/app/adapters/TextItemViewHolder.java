/*
 * Wraps an item view that must itself be a TextView in a TextItemBinding; any other view type
 * fails the cast with a ClassCastException.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;



public final class TextItemViewHolder extends RecyclerView.ViewHolder {
    public final TextItemBinding binding;

    public TextItemViewHolder(View customItemView) {
        super(customItemView);
        TextView textView = (TextView) customItemView;
        this.binding = new TextItemBinding(textView);
    }
}
