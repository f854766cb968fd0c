package suffixes;

/** Appends the id and the suffix and returns the whole string. */
public final class SuffixAppender {
    private SuffixAppender() {
    }

    public static String finish(StringBuilder builder, Object id, String suffix) {
        return builder.append(id).append(suffix).toString();
    }
}
