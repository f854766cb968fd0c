// Stand-in for CircularTimerView (com.github.uzairiqbal:CircularTimerView, JitPack only): the members the app calls.
package com.uzairiqbal.circulartimerview;

/** Receives the ticks of a CircularTimerView countdown and its end. */
public interface CircularTimerListener {
    /** The text the timer shows for the time left. */
    String updateDataOnTick(long remainingTimeInMs);

    void onTimerFinished();
}
