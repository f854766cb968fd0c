package app.idling;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the requests in flight ("IDLING_RESOURCES"), so tests can wait until the app is idle:
 * increment() when a request starts, decrement() when its response has been handled.
 */
public final class IdlingResources {
    public static final String NAME = "IDLING_RESOURCES";
    private static final AtomicInteger counter = new AtomicInteger();

    private IdlingResources() {
    }

    private static volatile long lastChange;

    public static void increment() {
        counter.incrementAndGet();
        lastChange = System.currentTimeMillis();
    }

    public static void decrement() {
        counter.updateAndGet(value -> value > 0 ? value - 1 : 0);
        lastChange = System.currentTimeMillis();
    }

    /** When the count last changed (System.currentTimeMillis()). */
    public static long lastChange() {
        return lastChange;
    }

    /** No request in flight: a new start of the app (requests of an app that is gone never answer). */
    public static void reset() {
        counter.set(0);
        lastChange = System.currentTimeMillis();
    }

    /** The requests in flight now. */
    public static int count() {
        return counter.get();
    }

    public static boolean isIdleNow() {
        return counter.get() == 0;
    }
}
