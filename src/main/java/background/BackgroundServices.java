/*
 * Contract for running background services as a suspend call, cancelling that run, and flagging
 * whether the job needs rescheduling.
 */
package background;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface BackgroundServices {
    boolean getNeedsJobReschedule();

    void setNeedsJobReschedule(boolean needsJobReschedule);

    Object runBackgroundServices(Continuation<? super Unit> continuation);

    boolean cancelRunBackgroundServices();
}
