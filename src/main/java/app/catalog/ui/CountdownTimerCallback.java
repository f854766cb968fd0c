/*
 * Listens to a countdown for the order fragment: it formats the remaining time as minutes and
 * two-digit seconds, and when the countdown ends it hides a container view in the fragment's
 * binding. The fragment field must hold an OrderFragment with its binding set before onFinish
 * runs.
 */
package app.catalog.ui;

import android.view.View;

import views.binding.OrderFragmentBinding;

import app.timer.CountdownListener;
import kotlin.jvm.internal.Intrinsics;

public class CountdownTimerCallback implements CountdownListener {
    public Object fragment;

    // Formats milliseconds as minutes and two-digit seconds.
    @Override
    public String formatTime(long millis) {
        long totalSeconds = millis / 1000;
        long secondsPerMinute = 60;
        long minutes = totalSeconds / secondsPerMinute;
        long seconds = totalSeconds % secondsPerMinute;
        // Example: 65000 ms gives 65 seconds, that is 1 minute and 5 seconds; the single-digit
        // seconds get a leading zero, giving "1:05".
        return (String.valueOf(seconds).length() < 2 ? minutes + ":0" : minutes + ":") + seconds;
    }

    @Override
    public void onFinish() {
        OrderFragmentBinding orderFragmentBinding = ((OrderFragment) fragment).binding;
        if (orderFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View pixContainer = orderFragmentBinding.pixContainer;
        Intrinsics.checkNotNullExpressionValue(pixContainer, "pixContainer");
        // Visibility 8 is View.GONE, so the container also stops taking up layout space.
        pixContainer.setVisibility(8);
    }
}
