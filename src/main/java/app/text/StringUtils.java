package app.text;

import kotlin.jvm.internal.Intrinsics;

/**
 * String helpers shared by the API clients and adapters.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** Checks that the named argument is not null and starts a new builder for a URL or text. */
    public static StringBuilder toBuilder(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return new StringBuilder();
    }

    /** The two strings one after the other (a + b). */
    public static String concat(String first, String second) {
        return first + second;
    }
}
