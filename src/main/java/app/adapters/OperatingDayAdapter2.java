/*
 * Shows selectable operating days. onCreateViewHolder inflates a card and puts its two text views
 * into an OperatingDayViewHolder that also carries the click callback. onBindViewHolder writes a
 * two-digit day of month and a short weekday name, both taken from the day's first operating time,
 * then colors the card by whether it is the selected day. A tap goes through
 * OperatingDayClickListener to onDayClick with the day and its bind-time position; this adapter
 * never changes selectedDay itself.
 */
package app.adapters;

import kotlin.collections.CollectionsKt;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import binding.OperatingDayItemBinding;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.OperatingDay;
import app.listeners.OperatingDaySelectedLambda;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class OperatingDayAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null, which gives zero items; a null entry leaves its row as it was last bound.
     */
    public final List<OperatingDay> days;
    /**
     * Read on every bind, so moving the highlight needs a new value here and a rebind of both the
     * old row and the new row.
     */
    public OperatingDay selectedDay;
    public final Function2<OperatingDay, Integer, Unit> onDayClick;

    public OperatingDayAdapter2(
            ArrayList operatingDays,
            OperatingDay selectedDay,
            OperatingDaySelectedLambda onDayClick
    ) {
        this.days = operatingDays;
        this.selectedDay = selectedDay;
        this.onDayClick = (Function2<OperatingDay, Integer, Unit>) onDayClick;
    }

    @Override
    public final int getItemCount() {
        final List<OperatingDay> daysList = this.days;
        return (daysList != null) ? daysList.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        List<OperatingDay> list = this.days;
        if (list != null) {
            final OperatingDay operatingDay = list.get(position);
            if (operatingDay != null) {
                OperatingDayViewHolder viewHolder = (OperatingDayViewHolder) holder;
                OperatingDay selectedLocal = selectedDay;

                Calendar calendar = Calendar.getInstance();
                // The date comes from the first entry in the day's operating times;
                // CollectionsKt.first throws NoSuchElementException when that list is empty.
                calendar.setTime(CollectionsKt.first(operatingDay.getOperatingTimes()).getStartTime());

                // 7 = DAY_OF_WEEK, 5 = DAY_OF_MONTH
                int dayOfWeek = calendar.get(7);
                int dayOfMonth = calendar.get(5);

                OperatingDayItemBinding binding = viewHolder.binding;

                // Pads single digits so the text is always two characters: the 7th shows as "07"
                // and the 12th as "12".
                if (dayOfMonth < 10) {
                    binding.dayNumberText.setText("0" + dayOfMonth);
                } else {
                    binding.dayNumberText.setText(String.valueOf(dayOfMonth));
                }

                // Calendar numbers the week from Sunday as 1 to Saturday as 7, so these seven
                // cases cover every value get can return here.
                switch (dayOfWeek) {
                    case 1:
                        binding.weekDayText.setText("Dom");
                        break;
                    case 2:
                        binding.weekDayText.setText("Seg");
                        break;
                    case 3:
                        binding.weekDayText.setText("Ter");
                        break;
                    case 4:
                        binding.weekDayText.setText("Qua");
                        break;
                    case 5:
                        binding.weekDayText.setText("Qui");
                        break;
                    case 6:
                        binding.weekDayText.setText("Sex");
                        break;
                    case 7:
                        binding.weekDayText.setText("Sab");
                        break;
                }

                // isSelected picks between the two color sets below. Both branches set the text
                // colors and the tint, so a recycled card drops the highlight of the row it showed
                // before.
                boolean isSelected = ha.k_2.a(operatingDay, selectedLocal);

                CoreApplication.Companion companion = CoreApplication.Companion;
                int selectedColor = ContextCompat.getColor(companion.getContext(), 2131100554);
                int unselectedColor = ContextCompat.getColor(companion.getContext(), 2131099713);

                if (isSelected) {
                    binding.weekDayText.setTextColor(selectedColor);
                    binding.dayNumberText.setTextColor(selectedColor);
                    binding.card.setBackgroundTintList(ContextCompat.getColorStateList(companion.getContext(), 2131099684));
                } else {
                    binding.weekDayText.setTextColor(unselectedColor);
                    binding.dayNumberText.setTextColor(unselectedColor);
                    binding.card.setBackgroundTintList(ContextCompat.getColorStateList(companion.getContext(), 2131100556));
                }

                int position2 = position;
                // The listener captures the bind-time position, so if rows move without a rebind,
                // onDayClick receives the old index.
                binding.card.setOnClickListener(new OperatingDayClickListener(viewHolder, operatingDay, position2));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View operatingDayTime = LayoutInflater.from(parent.getContext()).inflate(2131558490, parent, false);

        // r tracks the id being searched, so the exception names the missing view: if the first
        // text view is found and the second is not, r already holds the second id.
        int r = 2131362160;
        TextView textView = (TextView) ViewBindings.findChildViewById(operatingDayTime, 2131362160);
        if (textView != null) {
            CardView cardView = (CardView) operatingDayTime;
            r = 2131362162;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(operatingDayTime, 2131362162);
            if (textView2 != null) {
                // The root CardView is passed twice, as the binding root and as its card field, so
                // tinting the card tints the whole item.
                OperatingDayItemBinding binding = new OperatingDayItemBinding(cardView, textView, cardView, textView2);

                return new OperatingDayViewHolder(binding, onDayClick);
            }
        }

        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(operatingDayTime.getResources().getResourceName(r))
        );
    }
}
