package text;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Small string helpers: a parameter null check with a fresh builder, concatenation and replace.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** Checks the named parameter is not null and returns a new, empty StringBuilder. */
    public static StringBuilder builderFor(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return new StringBuilder();
    }

    public static StringBuilder toBuilder(Object value, String name) {
        return builderFor(value, name);
    }

    public static String concat(String first, Object second) {
        return first + second;
    }

    /** concat(12, "customer_") gives "customer_12". */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String withPrefix(String prefix, String value) {
        return prefix + value;
    }

    public static String replace(String value, String oldValue, String newValue) {
        return StringsKt.replace(value, oldValue, newValue, false);
    }
}
