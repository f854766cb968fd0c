/*
 * Holds a time slot item binding and the time-click callback passed in by the adapter. The one
 * callback is exposed under two field names, so both refer to the same function object.
 */
package app.adapters;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import binding.OperatingTimeItemBinding;
import com.caltanor.core.model.OperatingTime;

public final class OperatingTimeViewHolder extends RecyclerView.ViewHolder {
    public final OperatingTimeItemBinding binding;
    public final Function1<OperatingTime, Unit> onTimeClick;
    /** The same callback under the name the tooltip listener reads. */
    public final Function1<OperatingTime, Unit> onOperatingTimeClick;

    public OperatingTimeViewHolder(OperatingTimeItemBinding binding, Function1<? super OperatingTime, Unit> onTimeClick) {
        // The binding's CardView root becomes the holder's itemView.
        super((CardView) binding.root);
        this.binding = binding;
        this.onTimeClick = (Function1<OperatingTime, Unit>) onTimeClick;
        this.onOperatingTimeClick = this.onTimeClick;
    }
}
