package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.OperatingTime;
import views.OperatingTimeBinding;

/**
 * Builds its own binding from the given view. The view must be a CardView containing a TextView
 * with the looked-up id.
 */
public final class TimeSlotViewHolder extends RecyclerView.C_2 {
    public final View itemView;
    public final ga.l_2<OperatingTime, S9.q_2> onTimeClick;
    public final OperatingTimeBinding binding;

    public TimeSlotViewHolder(View customItemView, ga.l_2<? super OperatingTime, S9.q_2> onTimeClick) {
        super(customItemView);
        ha.k_2.f(customItemView, "customItemView");
        this.itemView = customItemView;
        this.onTimeClick = (ga.l_2<OperatingTime, S9.q_2>) onTimeClick;

        CardView cardView = (CardView) customItemView;

        // id is kept so the exception can name the view that is missing.
        int id = 2131362829;
        TextView textView = (TextView) B2.e_2.g(customItemView, 2131362829);

        if (textView != null) {
            this.binding = new OperatingTimeBinding(cardView, textView);
            return;
        }

        // Reached only when the lookup returns null. The constructor then fails and no holder
        // exists.
        throw new NullPointerException(
                "Missing required view with ID: " + customItemView.getResources().getResourceName(id)
        );
    }
}
