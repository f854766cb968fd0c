/*
 * Relays a tap on an operating day card to the callback stored on its holder, passing the day and
 * the position captured when the row was bound. Nothing happens when the holder has no callback.
 */
package app.adapters;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.caltanor.core.model.OperatingDay;

public final class OperatingDayClickListener implements View.OnClickListener {
    public final OperatingDayViewHolder holder;
    public final OperatingDay operatingDay;
    public final int position;

    public OperatingDayClickListener(OperatingDayViewHolder holder, OperatingDay operatingDay, int position) {
        this.holder = holder;
        this.operatingDay = operatingDay;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        OperatingDayViewHolder viewHolder = holder;

        ha.k_2.f(viewHolder, "this$0");
        OperatingDay operatingDay = this.operatingDay;
        ha.k_2.f(operatingDay, "$operatingDay");

        Function2<OperatingDay, Integer, Unit> onDayClick = viewHolder.onDayClick;
        if (onDayClick != null) {
            // The position is the bind-time value; it is not read from the holder when the tap
            // happens.
            onDayClick.invoke(operatingDay, this.position);
        }
    }
}
