/*
 * Bottom sheet for a pending payment, showing the amount, the order number, a payment code and a
 * circular countdown to the deadline. onCreateDialog inflates and checks the layout and builds the
 * binding. onStart fills the texts, wires three buttons and starts the countdown. onResume
 * recomputes progress, or switches to the not-concluded state once time is up. onDestroy replaces
 * the timer listener. Callers set amount, orderNumber, paymentCode, timeLimit and, optionally,
 * expirationDate before the sheet starts, since onStart reads them all.
 */
package app.checkout2;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.uzairiqbal.circulartimerview.CircularTimerView;
import com.uzairiqbal.circulartimerview.TimeFormatEnum;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import bindings.PaymentTimerBinding;
import countdown.TimerFinishedListener;
import app.format.CurrencyFormatter;
import app.format.MinutesFormat;
import listeners.SheetClickListener;
import app.storage.LocalStorage;
import app.fuel.retry.PhoneFormatter;

public final class PaymentTimerSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    /**
     * Total shown in bold in the description, formatted as currency.
     */
    public double amount;
    /**
     * Assigned in onCreateDialog; onStart, onResume and onDestroy all dereference it, so they rely
     * on the dialog having been created first.
     */
    public PaymentTimerBinding binding;
    /**
     * Payment deadline; when null, onStart counts down the whole timeLimit while onResume treats
     * the time as already expired.
     */
    public Date expirationDate;
    /**
     * Shown in bold after "Nº" in the description.
     */
    public String orderNumber;
    /**
     * Used as the copy button's label.
     */
    public String paymentCode;
    /**
     * Payment window in seconds: it is the denominator of the progress, divided by 60 for the
     * minutes text and multiplied by 1000 for the fallback countdown.
     */
    public double timeLimit;

    // Cancels the running countdown.
    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            // The library has no cancel: setting a new, unstarted listener cancels the running countdown.
            binding.timer.setCircularTimerListener(new TimerFinishedListener(this), 0L, TimeFormatEnum.MILLIS);
        } catch (Exception e) {
            // A failure while resetting the timer is only printed, so destruction still completes.
            e.printStackTrace();
        }
    }

    // Updates the countdown progress, or shows the expired state once the deadline has passed.
    @Override
    public final void onResume() {
        super.onResume();
        Date now = new Date();
        Date expiration = expirationDate;
        long remaining;
        if (expiration != null) {
            remaining = expiration.getTime() - now.getTime();
        } else {
            remaining = 0L;
        }
        // Whole seconds left, truncated; e.g. 90,500 ms gives 90.
        long remainingSeconds = TimeUnit.MILLISECONDS.toSeconds(remaining);
        // Zero or negative time left, including a missing deadline, shows the not-concluded
        // container and hides both the timer and its text (0 is View.VISIBLE, 8 is View.GONE).
        if (remaining <= 0L) {
            View container = binding.paymentNotConcludedContainer;
            container.setVisibility(0);
            View timer = binding.timer;
            timer.setVisibility(8);
            View timerText = binding.timerText;
            timerText.setVisibility(8);
        } else {
            double limit = timeLimit;
            // Share of the window already used: with timeLimit 600 and 150 seconds left, (600 -
            // 150) / 600 = 0.75, so the progress becomes 75.
            double elapsedFraction = (limit - remainingSeconds) / limit;
            Double progress = elapsedFraction * 100;
            binding.timer.setProgress(progress.floatValue());
        }
    }

    // Fills the texts, wires the buttons and starts the countdown.
    @Override
    public final void onStart() {
        super.onStart();
        // The description resource is formatted with the currency amount and "Nº <order>", each
        // surrounded by bold tags, and toHtml turns those tags into styled text.
        String text = getString(2131952240, LocalStorage.surround("<b>", CurrencyFormatter.format(amount), "</b>"), LocalStorage.surround("<b>N\u00ba ", orderNumber, "</b>"));
        Spanned spanned = PhoneFormatter.toHtml(text);
        binding.description.setText(spanned);
        double secondsPerMinute = 60;
        // Minutes are timeLimit / 60 cut to an int; e.g. 900 seconds gives 15 and 630 seconds
        // gives 10.
        String timerText = getString(2131952226, "<b>Tempo para o pagamento:</b><br/>", MinutesFormat.format((int) (timeLimit / secondsPerMinute), "<b>", " minutos</b>"));
        Spanned timerSpanned = PhoneFormatter.toHtml(timerText);
        binding.timerText.setText(timerSpanned);
        binding.copyButton.setText(paymentCode);
        // Each of the three buttons gets its own listener class, bound to this sheet with a kind
        // number.
        binding.actionButton.setOnClickListener(new SheetClickListener(this, 4));
        binding.closeButton.setOnClickListener(new MultiActionClickListener(this, 2));
        binding.dismissButton.setOnClickListener(new ClickDispatcher3(this, 3));
        binding.timer.setStrokeWidthDimension(5.0F);
        TimerFinishedListener listener = new TimerFinishedListener(this);
        // Counts down to the expiration date, or the full limit in milliseconds when there is none.
        long millis = expirationDate != null ? expirationDate.getTime() - new Date().getTime() : (long) (timeLimit * 1000);
        // e.g. with an expiration five minutes away the countdown runs 300,000 ms; with none and
        // timeLimit 600 it runs 600,000 ms.
        binding.timer.setCircularTimerListener(listener, millis, TimeFormatEnum.MILLIS);
        binding.timer.startTimer();
        // startTimer() started the countdown prepared above; nothing is left to start here.
        CountDownTimer countDownTimer = null;
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    @Override
    public final int getTheme() {
        // Theme resource used for this sheet's dialog.
        return 2132017164;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // The superclass builds the dialog; the cast to BottomSheetDialog gives access to its
        // behavior for the draggable setting below.
        com.google.android.material.bottomsheet.BottomSheetDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) super.onCreateDialog(bundle);
        // Inflated without a parent, so the root can become the dialog content once all the checks
        // pass.
        View view = getLayoutInflater().inflate(2131558676, null, false);
        int id;
        // Every required view has to be present; otherwise the missing id is reported below.
        lookup:
        {
            // id always holds the view being looked up, so a break leaves it naming the first
            // missing view for the exception at the end.
            id = 2131361821;
            if (ViewBindings.findChildViewById(view, 2131361821) == null) {
                break lookup;
            }
            id = 2131361939;
            if (ViewBindings.findChildViewById(view, 2131361939) == null) {
                break lookup;
            }
            id = 2131362072;
            // Views that the binding does not keep must still exist; only the null check is made
            // on them.
            if ((TextView) ViewBindings.findChildViewById(view, 2131362072) == null) {
                break lookup;
            }
            id = 2131362122;
            Button closeButton = (Button) ViewBindings.findChildViewById(view, 2131362122);
            if (closeButton == null) {
                break lookup;
            }
            id = 2131362123;
            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362123) == null) {
                break lookup;
            }
            id = 2131362124;
            Button copyButton = (Button) ViewBindings.findChildViewById(view, 2131362124);
            if (copyButton == null) {
                break lookup;
            }
            id = 2131362125;
            ImageButton dismissButton = (ImageButton) ViewBindings.findChildViewById(view, 2131362125);
            if (dismissButton == null) {
                break lookup;
            }
            id = 2131362448;
            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362448) == null) {
                break lookup;
            }
            id = 2131362449;
            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362449) == null) {
                break lookup;
            }
            id = 2131362450;
            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362450) == null) {
                break lookup;
            }
            id = 2131362451;
            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362451) == null) {
                break lookup;
            }
            id = 2131362697;
            ConstraintLayout notConcludedContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362697);
            if (notConcludedContainer == null) {
                break lookup;
            }
            id = 2131362698;
            if ((TextView) ViewBindings.findChildViewById(view, 2131362698) == null) {
                break lookup;
            }
            id = 2131362727;
            if ((ImageView) ViewBindings.findChildViewById(view, 2131362727) == null) {
                break lookup;
            }
            id = 2131362729;
            if ((TextView) ViewBindings.findChildViewById(view, 2131362729) == null) {
                break lookup;
            }
            id = 2131362795;
            Button actionButton = (Button) ViewBindings.findChildViewById(view, 2131362795);
            if (actionButton == null) {
                break lookup;
            }
            id = 2131362919;
            if ((CardView) ViewBindings.findChildViewById(view, 2131362919) == null) {
                break lookup;
            }
            id = 2131362932;
            TextView description = (TextView) ViewBindings.findChildViewById(view, 2131362932);
            if (description == null) {
                break lookup;
            }
            id = 2131362977;
            if ((TextView) ViewBindings.findChildViewById(view, 2131362977) == null) {
                break lookup;
            }
            id = 2131362997;
            CircularTimerView timer = (CircularTimerView) ViewBindings.findChildViewById(view, 2131362997);
            if (timer == null) {
                break lookup;
            }
            id = 2131362998;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362998) == null) {
                break lookup;
            }
            id = 2131362999;
            TextView timerText = (TextView) ViewBindings.findChildViewById(view, 2131362999);
            if (timerText == null) {
                break lookup;
            }
            id = 2131363008;
            if ((TextView) ViewBindings.findChildViewById(view, 2131363008) == null) {
                break lookup;
            }
            // Eight of the checked views are kept, together with the root cast to ScrollView.
            binding = new PaymentTimerBinding((ScrollView) view, closeButton, copyButton, dismissButton,
                    notConcludedContainer, actionButton, description, timer, timerText);
            // With dragging off, the sheet cannot be swiped down to close.
            dialog.getBehavior().setDraggable(false);
            dialog.setContentView(binding.root);
            // The show listener is bound to this sheet and runs when the dialog appears.
            dialog.setOnShowListener(new SheetShowListener(this));
            return dialog;
        }
        // Reached only through a break; reports the resource name of the first missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
