/*
 * Contract for a background task that runs as a suspend call and reports a delay before its next
 * run.
 */
package background;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface BackgroundScheduler {
    Long getScheduleBackgroundRunIn();

    Object backgroundRun(Continuation<? super Unit> continuation);
}
