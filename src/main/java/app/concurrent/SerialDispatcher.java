package app.concurrent;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import app.listeners.ViewUpdateTask;

/**
 * Serial execution on top of another executor: tasks run one at a time, in order. Each task is
 * wrapped in ViewUpdateTask kind 1, which calls scheduleNext when the task ends.
 */
public final class SerialDispatcher {
    private SerialDispatcher() {
    }

    public static final class SerialExecutor implements Executor {
        private final Executor executor;
        private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
        private Runnable active;

        public SerialExecutor(Executor executor) {
            this.executor = executor;
        }

        @Override
        public synchronized void execute(Runnable command) {
            tasks.add(new ViewUpdateTask(1, this, command));
            if (active == null) {
                scheduleNext();
            }
        }

        public synchronized void scheduleNext() {
            active = tasks.poll();
            if (active != null) {
                executor.execute(active);
            }
        }
    }
}
