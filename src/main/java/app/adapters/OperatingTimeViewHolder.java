package app.adapters;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import binding.OperatingTimeItemBinding;
import com.caltanor.core.model.OperatingTime;

/**
 * Holds a time slot row's binding and its callback. The root must be a CardView for the cast.
 */
public final class OperatingTimeViewHolder extends RecyclerView.C_2 {
    public final OperatingTimeItemBinding binding;
    public final ga.l_2<OperatingTime, S9.q_2> onTimeClick;

    public OperatingTimeViewHolder(OperatingTimeItemBinding binding, ga.l_2<? super OperatingTime, S9.q_2> onTimeClick) {
        super((CardView) binding.root);
        this.binding = binding;
        this.onTimeClick = (ga.l_2<OperatingTime, S9.q_2>) onTimeClick;
    }
}
