/*
 * Holds the views of one timeline row, which the caller passes in already found, and exposes the
 * root through the ViewBinding contract.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of one row of the order timeline (TimelineAdapter). */
public final class TimelineItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout bottomTimeLine;
    public final TextView date;
    public final TextView tvDescription;
    public final ImageView timelineIcon;
    public final TextView time;
    public final FrameLayout topTimeLine;

    /**
     * The root arrives as rootView but is stored in root, the field getRoot returns. The other
     * views are stored in the order given, from bottomTimeLine first to topTimeLine last, and
     * callers must keep that argument order because several parameters share a type.
     */
    public TimelineItemBinding(ConstraintLayout rootView, FrameLayout bottomTimeLine, TextView date,
            TextView tvDescription, ImageView timelineIcon, TextView time, FrameLayout topTimeLine) {
        this.root = rootView;
        this.bottomTimeLine = bottomTimeLine;
        this.date = date;
        this.tvDescription = tvDescription;
        this.timelineIcon = timelineIcon;
        this.time = time;
        this.topTimeLine = topTimeLine;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
