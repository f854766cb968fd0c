/*
 * Schedules one event for a transport destination and reports the outcome to a callback. The
 * destination's backend name picks a registered backend, which prepares the event, and the
 * prepared event goes to the scheduler's guard as a ScheduleEventTask.
 */
package app.crm2;

// The other mode of the R8-merged CallbackRunnable: the datatransport scheduler's schedule task
// (com.google.android.datatransport.runtime.scheduling.DefaultScheduler), built on the library's
// internal classes. No app code creates a CallbackRunnable in this mode; it stays out of the build.
import app.backends.EventBackend;
import app.delivery.ScheduleCallback;
import app.events.EventDestination;
import app.events.PreparedEvent;
import app.events.QueuedEvent;
import app.scheduling.EventScheduler;
import app.tasks.ScheduleEventTask;
import java.util.logging.Logger;

final class CallbackRunnableLibraryPart {
    /**
     * In this mode payload holds the scheduler, items the destination, callback the callback and
     * activity the event.
     */
    Object payload, items, callback, activity;

    /**
     * Every mode value reaches the default branch.
     */
    void run(int mode) {
        switch (mode) {
            default: {
                EventDestination destination = (EventDestination) items;
                ScheduleCallback scheduleCallback = (ScheduleCallback) callback;
                QueuedEvent event = (QueuedEvent) activity;
                EventScheduler scheduler = (EventScheduler) payload;
                // A null scheduler throws here, outside the try, so the callback is not told.
                scheduler.getClass();
                Logger logger = EventScheduler.LOGGER;
                try {
                    EventBackend backend = scheduler.backends.get(destination.backendName());
                    if (backend == null) {
                        String format = String.format("Transport backend '%s' is not registered", destination.backendName());
                        logger.warning(format);
                        scheduleCallback.onScheduled(new IllegalArgumentException(format));
                    } else {
                        PreparedEvent preparedEvent = backend.prepare(event);
                        scheduler.guard.execute(new ScheduleEventTask(scheduler, destination, preparedEvent));
                        // Null means the task was handed to the guard, not that it has run.
                        scheduleCallback.onScheduled(null);
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    scheduleCallback.onScheduled(e);
                }
                break;
            }
        }
    }
}
