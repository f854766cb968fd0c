// Stand-in for CircularTimerView (com.github.uzairiqbal:CircularTimerView, JitPack only): the members the app calls.
package com.uzairiqbal.circulartimerview;

/** The unit of the time given to CircularTimerView.setCircularTimerListener. */
public enum TimeFormatEnum {
    MILLIS, SECONDS, MINUTES, HOUR, DAY
}
