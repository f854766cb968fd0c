/*
 * Holds a row whose root view is a TextView and keeps its TextViewBinding, so binds can reach that
 * view.
 */
package app.adapters;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import textviews.TextViewBinding;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final TextViewBinding binding;

    public TextViewHolder(TextViewBinding binding) {
        super((TextView) binding.root);
        this.binding = binding;
    }
}
