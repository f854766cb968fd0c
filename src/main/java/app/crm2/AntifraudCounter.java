package app.crm2;



/**
 * Process-wide poll count. It starts at 1, and polling stops when it equals 50.
 */
public final class AntifraudCounter {
    public static int antifraudAttempts = 1;
}
