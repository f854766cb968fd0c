/*
 * Runnable base whose run calls execute and reports any Exception to an optional
 * TaskCompletionSource through trySetException, which leaves an already completed task unchanged.
 * Errors that are not Exceptions propagate out of run.
 */
package app.tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskRunnable implements Runnable {

    private final TaskCompletionSource completionSource;

    /**
     * With this constructor the source is null, so an exception from execute is caught and not
     * passed on.
     */
    public TaskRunnable() {
        this.completionSource = null;
    }

    public void reportError(Exception exc) {
        if (this.completionSource != null) {
            this.completionSource.trySetException(exc);
        }
    }

    public final TaskCompletionSource getCompletionSource() {
        return this.completionSource;
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception exc) {
            reportError(exc);
        }
    }

    public abstract void execute();

    public TaskRunnable(TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }
}
