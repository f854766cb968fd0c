/*
 * Creates daemon threads that run the given runnable under a name built from the prefix; the
 * constructor fixes mode at 1, so each thread is named with the prefix alone and the shared
 * counter is not advanced.
 */
package app.util2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final int mode;
    public final String prefix;
    public final AtomicInteger counter;

    public NamedThreadFactory(String prefix, AtomicInteger counter) {
        mode = 1;
        this.prefix = prefix;
        this.counter = counter;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Mode 1 names every thread after the prefix; other modes append a running number.
        String name = mode != 1 ? prefix + "-" + counter.incrementAndGet() : prefix;
        Thread thread = new Thread(runnable, name);
        // Daemon threads do not keep the JVM running once every non-daemon thread has finished.
        thread.setDaemon(true);
        return thread;
    }
}
