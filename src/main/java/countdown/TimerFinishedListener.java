package countdown;

import android.view.View;

import app.checkout2.PaymentTimerSheet;
import bindings.PaymentTimerBinding;
import com.uzairiqbal.circulartimerview.CircularTimerListener;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Countdown listener of PaymentTimerSheet: each tick shows the time left (mm:ss) and moves the
 * progress arc; at the end the not-concluded container replaces the timer and its text.
 */
public final class TimerFinishedListener implements CircularTimerListener {
    public final PaymentTimerSheet sheet;

    public TimerFinishedListener(PaymentTimerSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final String updateDataOnTick(long remainingTimeInMs) {
        long remainingSeconds = TimeUnit.MILLISECONDS.toSeconds(remainingTimeInMs);
        PaymentTimerBinding binding = sheet.binding;
        double limit = sheet.timeLimit;
        if (binding != null && limit > 0) {
            binding.timer.setProgress((float) ((limit - remainingSeconds) / limit * 100));
        }
        return String.format(Locale.ROOT, "%02d:%02d", remainingSeconds / 60, remainingSeconds % 60);
    }

    @Override
    public final void onTimerFinished() {
        PaymentTimerBinding binding = sheet.binding;
        if (binding == null) {
            return;
        }
        // 0 is View.VISIBLE and 8 is View.GONE, as in PaymentTimerSheet.onResume.
        binding.paymentNotConcludedContainer.setVisibility(View.VISIBLE);
        binding.timer.setVisibility(View.GONE);
        binding.timerText.setVisibility(View.GONE);
    }
}
