/*
 * Handles each order-status reply of a polling loop. A null or CREATED status schedules an
 * AntifraudRetryRunnable on the main looper 3 seconds later, and that runnable polls again with a
 * new handler. Any other status goes to the callback with null as its first argument.
 */
package app.crm2;

import android.os.Handler;
import android.os.Looper;

import com.caltanor.core.enums.AntifraudStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class AntifraudStatusHandler extends Lambda implements Function3 {
    public final Function2 callback;
    /**
     * Passed on as the order id to the next poll.
     */
    public final int attempt;

    public AntifraudStatusHandler(int attempt, Function2 callback) {
        super(3);
        this.callback = callback;
        this.attempt = attempt;
        // A new poll restarts the shared count through AntifraudCounter.attempt.
        AntifraudCounter.antifraudAttempts = AntifraudCounter.attempt;
    }

    @Override
    public final Object invoke(Object statusArg, Object firstTextArg, Object secondTextArg) {
        AntifraudStatus it = (AntifraudStatus) statusArg;
        String firstText = (String) firstTextArg;
        String secondText = (String) secondTextArg;
        Function2 statusCallback = callback;
        if (it == null || it == AntifraudStatus.CREATED) {
            int i = AntifraudCounter.antifraudAttempts;
            // Exact match on 50: with the count starting at 1 and rising by one per retry, a
            // CREATED reply to the poll made after the 49th retry reports IN_ANALYSIS and ends the
            // loop.
            if (i == 50) {
                statusCallback.invoke((String) null, AntifraudStatus.IN_ANALYSIS);
            } else {
                // Poll the status again after 3 seconds
                new Handler(Looper.getMainLooper()).postDelayed(new AntifraudRetryRunnable(attempt, statusCallback), 3000);
            }
        } else {
            statusCallback.invoke((String) null, it);
        }

        return Unit.INSTANCE;
    }
}
