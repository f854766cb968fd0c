package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.flipbooks.models.Flipbook;

import views.binding.FlipbookItemBinding;

/**
 * Holds a flipbook row's binding and the click callback. The row listener is given this holder, so
 * it can reach the callback.
 */
public final class FlipbookViewHolder extends RecyclerView.ViewHolder {
    public final FlipbookItemBinding binding;
    public final ga.l_2<Flipbook, S9.q_2> onFlipbookClick;

    public FlipbookViewHolder(FlipbookItemBinding flipbookItemBinding, ga.l_2<? super Flipbook, S9.q_2> function1) {
        super(flipbookItemBinding.root);
        this.binding = flipbookItemBinding;
        this.onFlipbookClick = (ga.l_2<Flipbook, S9.q_2>) function1;
    }
}
