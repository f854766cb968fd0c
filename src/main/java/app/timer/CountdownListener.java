package app.timer;

import com.uzairiqbal.circulartimerview.CircularTimerListener;

/**
 * A countdown listener for CircularTimerView in the app's terms: the text for the time left and
 * what happens at the end.
 */
public interface CountdownListener extends CircularTimerListener {
    /** The text the timer shows for the milliseconds left. */
    String formatTime(long millis);

    /** Runs when the time is up. */
    void onFinish();

    @Override
    default String updateDataOnTick(long remainingTimeInMs) {
        return formatTime(remainingTimeInMs);
    }

    @Override
    default void onTimerFinished() {
        onFinish();
    }
}
