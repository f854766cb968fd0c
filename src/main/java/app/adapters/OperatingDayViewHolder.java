/*
 * Keeps an operating day item binding together with the day-click callback that the adapter hands
 * over at creation, so listeners built during binding can reach both. The binding root becomes the
 * holder's item view.
 */
package app.adapters;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.recyclerview.widget.RecyclerView;

import binding.OperatingDayItemBinding;
import com.caltanor.core.model.OperatingDay;

public final class OperatingDayViewHolder extends RecyclerView.ViewHolder {
    public final Function2<OperatingDay, Integer, Unit> onDayClick;
    public final OperatingDayItemBinding binding;

    public OperatingDayViewHolder(OperatingDayItemBinding binding, Function2<? super OperatingDay, ? super Integer, Unit> onDayClick) {
        super(binding.root);
        this.binding = binding;
        this.onDayClick = (Function2<OperatingDay, Integer, Unit>) onDayClick;
    }
}
