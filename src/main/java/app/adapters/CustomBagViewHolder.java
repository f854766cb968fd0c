package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.CustomBagItemBinding;

import com.caltanor.core.model.CustomBag;

/**
 * Keeps the bag binding, a position fixed when the holder is created, and the optional callback
 * used by ItemClickListener kind 0.
 */
public final class CustomBagViewHolder extends RecyclerView.C_2 {
    public final CustomBagItemBinding binding;
    public final ga.l_2<CustomBag, S9.q_2> onBagClick;
    public final int position;

    public CustomBagViewHolder(CustomBagItemBinding customBagItemBinding, int position,
            ga.l_2<? super CustomBag, S9.q_2> onBagClick) {
        super((ConstraintLayout) customBagItemBinding.root);
        this.binding = customBagItemBinding;
        this.position = position;
        // This unchecked cast is sound for calls, because a callback accepting a supertype of
        // CustomBag accepts every CustomBag.
        this.onBagClick = (ga.l_2<CustomBag, S9.q_2>) onBagClick;
    }
}
