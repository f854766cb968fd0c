/*
 * Lists time slots as cards. onCreateViewHolder inflates a card with one text view and gives
 * onTimeClick to each OperatingTimeViewHolder. onBindViewHolder writes the slot's start and end
 * times and styles the card. Enabled slots get selected or unselected colors and a
 * WholesaleInfoClickListener; disabled slots are made unclickable and repainted. Both times and
 * selectedTime are mutable, and a change shows only after the affected rows are rebound.
 */
package app.adapters;

import app.format.DateTimeFormat;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import binding.OperatingTimeItemBinding;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.OperatingTime;
import app.listeners.OperatingTimeSelectedLambda;
import app.product.list.WholesaleInfoClickListener;

import java.util.List;

public final class OperatingTimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null, which makes the adapter report no items.
     */
    public List<OperatingTime> times;
    public final Function1<OperatingTime, Unit> onTimeClick;
    public OperatingTime selectedTime;
    public OperatingTimeAdapter(List operatingTimes, OperatingTime selectedTimeLocal, OperatingTimeSelectedLambda onTimeClick   ) {
        this.times = operatingTimes;
        this.selectedTime = selectedTimeLocal;
        this.onTimeClick = (Function1<OperatingTime, Unit>) onTimeClick;
    }
    @Override
    public final int getItemCount() {
        final List<OperatingTime> timesList;
        timesList = this.times;
        if (timesList != null) {
            return timesList.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        List<OperatingTime> localTimeList = this.times;


        if (localTimeList != null) {

            final OperatingTime operatingTime = localTimeList.get(position);
            // A null entry leaves the recycled holder showing whatever it displayed last.
            if (operatingTime == null) return;

            OperatingTimeViewHolder viewHolder = (OperatingTimeViewHolder) holder;
            OperatingTime selectedTimeLocal=selectedTime;


            String startTimeStr = DateTimeFormat.formatTime(operatingTime.getStartTime());
            String endTimeStr = DateTimeFormat.formatTime(operatingTime.getEndTime());

            // The label is the two formatted times joined by " às ", so start text A and end text
            // B read "A às B".
            OperatingTimeItemBinding binding = viewHolder.binding;
            ((TextView) binding.timeText).setText(startTimeStr + " às " + endTimeStr);

            TextView timeText = (TextView) binding.timeText;
            CardView card = (CardView) binding.card;

            if (operatingTime.getEnabled()) {

                boolean isSelected = ha.k_2.a(operatingTime, selectedTimeLocal);

                CoreApplication.Companion companion = CoreApplication.Companion;
                int selectedColor =  ContextCompat.getColor(companion.getContext(), 2131100554);
                int unselectedColor =  ContextCompat.getColor(companion.getContext(), 2131099713);


                if (isSelected) {
                    timeText.setTextColor(selectedColor);
                    card.setBackgroundTintList( ContextCompat.getColorStateList(companion.getContext(), 2131099684));

                } else {
                    timeText.setTextColor(unselectedColor);
                    card.setBackgroundTintList( ContextCompat.getColorStateList(companion.getContext(), 2131100556));

                }

                // The listener receives the holder, this slot and the number 1, and each bind
                // replaces any earlier listener.
                card.setOnClickListener(new WholesaleInfoClickListener(viewHolder, operatingTime, 1));

                // Set explicitly because holders are reused and the disabled branch below turns
                // clickability off.
                card.setClickable(true);

            } else {
                card.setClickable(false);
                CoreApplication.Companion companion = CoreApplication.Companion;
                int disabledColor =  ContextCompat.getColor(companion.getContext(), 2131100554);


                timeText.setTextColor(ContextCompat.getColor(companion.getContext(), 2131099834));
                // Clearing the tint list first lets the plain card background color show;
                // otherwise a tint left from an enabled bind would color over it.
                card.setBackgroundTintList(null);
                card.setCardBackgroundColor(disabledColor);

            }
        }

    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View operatingTimeTime = LayoutInflater.from(parent.getContext()).inflate(2131558495, parent, false);

        CardView cardView = (CardView) operatingTimeTime;

        // r names the only view looked up, so a layout without it fails with that view's resource
        // name in the message.
        int r = 2131362995;
        TextView textView = (TextView) ViewBindings.findChildViewById(operatingTimeTime, 2131362995);

        if (textView != null) {
            OperatingTimeItemBinding binding = new OperatingTimeItemBinding(cardView, cardView, textView);
            return new OperatingTimeViewHolder(binding, onTimeClick);
        }

        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(operatingTimeTime.getResources().getResourceName(r))
        );
    }


}
