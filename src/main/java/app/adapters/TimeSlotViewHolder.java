/*
 * Builds its own time slot binding in the constructor instead of receiving one from outside. The
 * item view must be a CardView that contains the time text view, and the click callback is kept
 * alongside the binding.
 */
package app.adapters;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.OperatingTime;
import views.OperatingTimeBinding;

public final class TimeSlotViewHolder extends RecyclerView.ViewHolder {
    /**
     * Declares its own itemView field, holding the same view that is passed to the superclass
     * constructor.
     */
    public final View itemView;
    public final Function1<OperatingTime, Unit> onTimeClick;
    public final OperatingTimeBinding binding;

    public TimeSlotViewHolder(View customItemView, Function1<? super OperatingTime, Unit> onTimeClick) {
        super(customItemView);
        ha.k_2.f(customItemView, "customItemView");
        this.itemView = customItemView;
        this.onTimeClick = (Function1<OperatingTime, Unit>) onTimeClick;

        // The cast throws ClassCastException unless the item view is a CardView.
        CardView cardView = (CardView) customItemView;

        int id = 2131362829;
        TextView textView = (TextView) ViewBindings.findChildViewById(customItemView, 2131362829);

        if (textView != null) {
            this.binding = new OperatingTimeBinding(cardView, textView);
            return;
        }

        // Without the text view the constructor fails with the missing view's resource name, so a
        // holder is never created half-built.
        throw new NullPointerException(
                "Missing required view with ID: " + customItemView.getResources().getResourceName(id)
        );
    }
}
