package app.tracing;

import android.util.Log;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the mocked API calls in progress: begin() when one starts, end() when its answer has
 * been handed over. Tests can wait until none is pending.
 */
public final class Tracer {
    private static final AtomicInteger pending = new AtomicInteger();

    private Tracer() {
    }

    public static void begin() {
        pending.incrementAndGet();
    }

    public static void end() {
        if (pending.decrementAndGet() < 0) {
            pending.set(0);
        }
        Log.d("MOCKING", "Mock calls pending: " + pending.get());
    }
}
