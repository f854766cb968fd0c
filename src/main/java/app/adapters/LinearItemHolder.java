/*
 * Wraps a coupons binding in a RecyclerView holder, using the binding's LinearLayout root as the
 * item view.
 */
package app.adapters;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import coupons.CouponsBinding;

public final class LinearItemHolder extends RecyclerView.ViewHolder {
    public final CouponsBinding binding;

    public LinearItemHolder(CouponsBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
