package app.text;

/**
 * String concatenation as the shrinker outlined it, continuing a started builder:
 * join(builder, b, c) is the builder's text followed by b and c.
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
