/*
 * Renders one day's operating time slots as a section of a sectioned RecyclerView adapter: the
 * header shows the day's display name and each item shows one slot's start and end times. The
 * single-letter methods hold the logic, and the Section overrides at the bottom delegate to them.
 * Each slot's colors come from comparing it with the selectedTime field. Enabled slots get a
 * PriceInfoClickListener carrying the slot, and disabled ones are made unclickable.
 */
package app.adapters;

import app.format.DateTimeFormat;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.product.list.PriceInfoClickListener;
import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import views.OperatingTimeBinding;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.caltanor.core.model.OperatingDay;
import com.caltanor.core.model.OperatingTime;

import java.io.PrintStream;

public final class OperatingDayAdapter extends Section {
    public final OperatingDay operatingDay;
    public final Function1<OperatingTime, Unit> onTimeClick;
    /**
     * Read on every item bind and compared with Intrinsics.areEqual, a null-safe equals, so a new
     * value highlights a different slot only after the items are rebound.
     */
    public OperatingTime selectedTime;

    public OperatingDayAdapter(OperatingDay operatingDay, Context context, OperatingTime selectedTime, Function1<OperatingTime, Unit> function1) {
        // createConfig is static because it runs inside the super call, before any field is
        // assigned.
        super(createConfig());
        this.operatingDay = operatingDay;
        this.selectedTime = selectedTime;
        this.onTimeClick = function1;
    }

    // Section parameters: header and item layouts
    private static SectionParameters createConfig() {
        SectionParameters.Builder builder = SectionParameters.builder();
        builder.itemResourceId(2131558719);
        builder.headerResourceId(2131558721);
        return builder.build();
    }

    public final int a() {
        // The item count is read live from the OperatingDay's slot list at each call.
        return this.operatingDay.getOperatingTimes().size();
    }

    public final RecyclerView.ViewHolder b(View headerView) {
        if (headerView == null) {
            super.getHeaderViewHolder(headerView);
            throw null;
        }
        // The header view is wrapped in a TextItemViewHolder, whose constructor casts the view to
        // TextView, so the header layout's root has to be a TextView.
        return new TextItemViewHolder(headerView);
    }

    public final TimeSlotViewHolder c(View itemView) {
        if (itemView == null) {
            super.getHeaderViewHolder(itemView);
            throw null;
        }
        // Each slot holder is given onTimeClick along with its view.
        return new TimeSlotViewHolder(itemView, this.onTimeClick);
    }

    public final void d(RecyclerView.ViewHolder holder) {
        TextItemViewHolder textItemViewHolder = (TextItemViewHolder) holder;
        String displayName = this.operatingDay.getDisplayName();
        ((TextView) textItemViewHolder.binding.textView).setText(displayName);
    }

    public final void e(RecyclerView.ViewHolder holder, int itemPosition) {
        TimeSlotViewHolder timeSlotViewHolder = (TimeSlotViewHolder) holder;
        // itemPosition is used directly as an index into the day's slot list.
        OperatingTime operatingTime = (OperatingTime) this.operatingDay.getOperatingTimes().get(itemPosition);
        OperatingTime operatingTime2 = this.selectedTime;
        String format = DateTimeFormat.formatTime(operatingTime.getStartTime());
        String format2 = DateTimeFormat.formatTime(operatingTime.getEndTime());
        OperatingTimeBinding operatingTimeBinding = timeSlotViewHolder.binding;
        ((TextView) operatingTimeBinding.timeText).setText(format + " às " + format2);
        boolean enabled = operatingTime.getEnabled();
        final CardView cardView = (CardView) operatingTimeBinding.cardView;
        final TextView textView = (TextView) operatingTimeBinding.timeText;
        final View itemView = timeSlotViewHolder.itemView;
        if (enabled) {
            PrintStream printStream = System.out;
            printStream.print(operatingTime);
            printStream.print(Intrinsics.areEqual(operatingTime, operatingTime2));
            // The selected slot is drawn with inverted colors
            if (Intrinsics.areEqual(operatingTime, operatingTime2)) {
                int color = ContextCompat.getColor(itemView.getContext(), 2131100554);
                int color2 = ContextCompat.getColor(itemView.getContext(), 2131099684);
                textView.setTextColor(color);
                cardView.setCardBackgroundColor(color2);
            } else {
                int color3 = ContextCompat.getColor(itemView.getContext(), 2131099684);
                int color4 = ContextCompat.getColor(itemView.getContext(), 2131100554);
                textView.setTextColor(color3);
                cardView.setCardBackgroundColor(color4);
            }
            // The listener carries this slot, and clickable is set again because a recycled holder
            // may have been made unclickable by an earlier bind of a disabled slot.
            itemView.setOnClickListener(new PriceInfoClickListener(timeSlotViewHolder, operatingTime, 1));
            itemView.setClickable(true);
        } else {
            // Disabled slots are unclickable and use a third text color over the unselected card
            // color, whatever selectedTime holds.
            itemView.setClickable(false);
            int color5 = ContextCompat.getColor(itemView.getContext(), 2131100554);
            int color6 = ContextCompat.getColor(itemView.getContext(), 2131099834);
            textView.setTextColor(color6);
            cardView.setCardBackgroundColor(color5);
        }
    }

    // The library's Section methods, under their names; each one runs the body above.
    @Override
    public final int getContentItemsTotal() {
        return a();
    }

    @Override
    public final RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return b(view);
    }

    @Override
    public final RecyclerView.ViewHolder getItemViewHolder(View view) {
        return c(view);
    }

    @Override
    public final void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        d(holder);
    }

    @Override
    public final void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        e(holder, position);
    }
}
