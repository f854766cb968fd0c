package app.text;

/**
 * String concatenation as the shrinker outlined it: join(a, b, c) is a + b + c, each part written
 * as Java's string concatenation writes it (a null part gives "null").
 */
public final class StringJoiner {
    private StringJoiner() {
    }

    public static String join(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
