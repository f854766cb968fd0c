/*
 * Feeds a list of tracking events into a RecyclerView as timeline rows. onCreateViewHolder
 * inflates one row layout, checks that each required child view exists, and wraps them in a
 * TimelineItemBinding held by a TimelineViewHolder. onBindViewHolder then fills that binding from
 * the event at the given position. It hides the connecting line above the first row and below the
 * last, writes the date, time and description, and picks one of two tinted icons.
 */
package timeline;

import app.viewbinding.BindingUtils;

import app.layout.ViewInflater;

import dates.DateFormatter;

import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.tracking.TrackingEvent;

import binding.TimelineItemBinding;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public final class TimelineAdapter extends RecyclerView.Adapter {
    /**
     * Positions index straight into this list, so its size is the item count.
     */
    public final List<TrackingEvent> events;

    public TimelineAdapter(List<TrackingEvent> events) {
        this.events = events;
    }

    @Override
    public final int getItemCount() {
        return this.events.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, "parent", 2131558734, parent, false);
        // every required child must be present; otherwise the missing id is reported
        int missingId = 2131361951;
        FrameLayout frameLayout = (FrameLayout) BindingUtils.findViewByIdDeep(view, 2131361951);
        if (frameLayout != null) {
            missingId = 2131362158;
            TextView textView = (TextView) BindingUtils.findViewByIdDeep(view, 2131362158);
            if (textView != null) {
                missingId = 2131362195;
                TextView textView2 = (TextView) BindingUtils.findViewByIdDeep(view, 2131362195);
                if (textView2 != null) {
                    missingId = 2131362992;
                    ImageView imageView = (ImageView) BindingUtils.findViewByIdDeep(view, 2131362992);
                    if (imageView != null) {
                        missingId = 2131362993;
                        // This LinearLayout is only checked for presence and is not passed into
                        // the binding.
                        if (((LinearLayout) BindingUtils.findViewByIdDeep(view, 2131362993)) != null) {
                            missingId = 2131362996;
                            TextView textView3 = (TextView) BindingUtils.findViewByIdDeep(view, 2131362996);
                            if (textView3 != null) {
                                missingId = 2131363029;
                                FrameLayout frameLayout2 = (FrameLayout) BindingUtils.findViewByIdDeep(view, 2131363029);
                                if (frameLayout2 != null) {
                                    // The root is cast to ConstraintLayout, so a row layout whose
                                    // root is any other type throws ClassCastException here.
                                    return new TimelineViewHolder(new TimelineItemBinding((ConstraintLayout) view, frameLayout, textView, textView2, imageView, textView3, frameLayout2));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName turns missingId into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TimelineViewHolder timelineViewHolder;
        List<TrackingEvent> list = this.events;
        TrackingEvent trackingEvent = list.get(position);
        boolean isLast = true;
        // With three events, only position 2 counts as last.
        if (position != list.size() - 1) {
            isLast = false;
        }
        timelineViewHolder = (TimelineViewHolder) holder;
        // isFirst comes from the holder's adapter position rather than the position argument.
        boolean isFirst = timelineViewHolder.getAdapterPosition() == 0;
        TimelineItemBinding timelineItemBinding = timelineViewHolder.binding;
        // the connecting lines are hidden above the first and below the last event
        int bottomVisibility = 8;
        // 8 is View.GONE and 0 is View.VISIBLE, so a hidden line takes no space.
        timelineItemBinding.topTimeLine.setVisibility(isFirst ? 8 : 0);
        FrameLayout frameLayout = timelineItemBinding.bottomTimeLine;
        if (!isLast) {
            bottomVisibility = 0;
        }
        frameLayout.setVisibility(bottomVisibility);
        // A new formatter is built on every bind; dd/MM in the pt-BR locale shows 5 March as
        // 05/03.
        String format = new SimpleDateFormat("dd/MM", new Locale("pt", "br")).format(trackingEvent.getCreatedAt());
        timelineItemBinding.date.setText(format);
        String time = DateFormatter.formatTime(trackingEvent.getCreatedAt());
        timelineItemBinding.time.setText(time);
        timelineItemBinding.tvDescription.setText(trackingEvent.getDescription());
        // Events where hasBdeStatus() is true get one drawable and colour, and all others get the
        // other. The early return stops the default branch from overwriting that choice.
        if (trackingEvent.hasBdeStatus()) {
            ImageView imageView = timelineItemBinding.timelineIcon;
            imageView.setImageResource(2131230995);
            // Both the image and the MULTIPLY tint are set on every bind, so a recycled row never
            // keeps the previous event's icon.
            imageView.setColorFilter(ContextCompat.getColor(timelineViewHolder.itemView.getContext(), 2131099684), PorterDuff.Mode.MULTIPLY);
            return;
        }
        ImageView imageView2 = timelineItemBinding.timelineIcon;
        imageView2.setImageResource(2131231184);
        imageView2.setColorFilter(ContextCompat.getColor(timelineViewHolder.itemView.getContext(), 2131099804), PorterDuff.Mode.MULTIPLY);
    }
}
