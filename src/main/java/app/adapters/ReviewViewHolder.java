package app.adapters;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ReviewViewHolder extends RecyclerView.ViewHolder {
    public final com.google.firebase.auth.internal.c_2 binding;

    /**
     * Field a becomes the item root and must be a TextView.
     */
    public ReviewViewHolder(com.google.firebase.auth.internal.c_2 binding) {
        super((TextView)binding.a);
        this.binding = binding;
    }
}
