package builders;

/** Joins a text already being built with further parts, in order. */
public final class StringBuilderJoiner {
    private StringBuilderJoiner() {
    }

    public static String join(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
