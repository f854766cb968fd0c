package app.crm2;



/**
 * Process-wide poll count. It starts at 1, and polling stops when it equals 50.
 */
public final class AntifraudCounter {
    public static int antifraudAttempts = 1;
    /**
     * The same count under the name the order screen writes when it starts a new poll (set to 1):
     * each AntifraudStatusHandler takes it over into antifraudAttempts when it is made, and each
     * retry writes the raised count back here.
     */
    public static int attempt = 1;
}
