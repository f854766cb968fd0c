/*
 * Throws NullPointerException with a formatted message when the object is null. Formatting runs
 * only on that path.
 */
package app.client;

public final class Checks {
    public static void checkNotNull(Object obj, String message, Object... messageArgs) {
        if (obj == null) {
            throw new NullPointerException(String.format(message, messageArgs));
        }
    }
}
