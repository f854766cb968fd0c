package appenders;

/** Appends URL parts to a builder. */
public final class UrlAppender {
    private UrlAppender() {
    }

    /** Appends base, segment, id and suffix; the caller appends the rest and builds the string. */
    public static void appendUrl(StringBuilder builder, String base, String segment, Object id, String suffix) {
        builder.append(base).append(segment).append(id).append(suffix);
    }

    public static String buildUrl(StringBuilder builder, String base, String path) {
        return builder.append(base).append(path).toString();
    }
}
