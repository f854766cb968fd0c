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

    /** value with every oldValue replaced by newValue (StringsKt.replace with ignoreCase false). */
    public static String replace(String value, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(value, oldValue, newValue, false);
    }

    /** The text followed by the number: concat(5, "id=") gives "id=5". */
    public static String concat(int number, String text) {
        return text + number;
    }
}
