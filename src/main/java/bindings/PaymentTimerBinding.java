/*
 * Holds the views of the payment timer sheet, passed in already found, with a ScrollView as the
 * root that getRoot returns. Nothing here inflates or looks views up, so the constructor's
 * argument order alone decides which view lands in each field.
 */
package bindings;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.uzairiqbal.circulartimerview.CircularTimerView;

/** View binding of the payment timer sheet (layout 2131558676): the views PaymentTimerSheet uses. */
public final class PaymentTimerBinding implements ViewBinding {
    public final ScrollView root;
    public final Button closeButton;
    public final Button copyButton;
    public final ImageButton dismissButton;
    public final ConstraintLayout paymentNotConcludedContainer;
    public final Button actionButton;
    public final TextView description;
    public final CircularTimerView timer;
    public final TextView timerText;

    /**
     * closeButton and copyButton are adjacent Button parameters, and actionButton is a third.
     * Swapping them at the call site still compiles and only misbehaves at run time.
     */
    public PaymentTimerBinding(ScrollView root, Button closeButton, Button copyButton, ImageButton dismissButton,
            ConstraintLayout paymentNotConcludedContainer, Button actionButton, TextView description,
            CircularTimerView timer, TextView timerText) {
        this.root = root;
        this.closeButton = closeButton;
        this.copyButton = copyButton;
        this.dismissButton = dismissButton;
        this.paymentNotConcludedContainer = paymentNotConcludedContainer;
        this.actionButton = actionButton;
        this.description = description;
        this.timer = timer;
        this.timerText = timerText;
    }

    /**
     * getRoot is declared as returning ScrollView, so callers get the root without a cast.
     */
    @Override
    public ScrollView getRoot() {
        return root;
    }
}
