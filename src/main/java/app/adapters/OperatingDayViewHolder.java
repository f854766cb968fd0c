package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import binding.OperatingDayItemBinding;
import com.caltanor.core.model.OperatingDay;

/**
 * Keeps the binding and the day callback so a listener built at bind time can reach the callback
 * through the holder.
 */
public final class OperatingDayViewHolder extends RecyclerView.C_2 {
    public final ga.p_2<OperatingDay, Integer, S9.q_2> onDayClick;
    public final OperatingDayItemBinding binding;

    public OperatingDayViewHolder(OperatingDayItemBinding binding, ga.p_2<? super OperatingDay, ? super Integer, S9.q_2> onDayClick) {
        super(binding.root);
        this.binding = binding;
        this.onDayClick = (ga.p_2<OperatingDay, Integer, S9.q_2>) onDayClick;
    }
}
