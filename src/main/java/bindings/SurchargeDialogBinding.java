package bindings;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the surcharge answer dialog (SurchargeDialog): the root, the status icon, the
 * HTML message and the title.
 */
public final class SurchargeDialogBinding {
    public final ConstraintLayout root;

    public final ImageView icon;

    public final TextView messageView;

    public final TextView titleView;

    public SurchargeDialogBinding(ConstraintLayout root, ImageView icon, TextView messageView, TextView titleView) {
        this.root = root;
        this.icon = icon;
        this.messageView = messageView;
        this.titleView = titleView;
    }
}
