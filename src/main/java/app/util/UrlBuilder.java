package app.util;

/**
 * Builds request URLs from a base URL and path pieces, appending them to the given builder.
 */
public final class UrlBuilder {
    private UrlBuilder() {
    }

    /** base + path. */
    public static String build(StringBuilder sb, String base, String path) {
        sb.append(base);
        sb.append(path);
        return sb.toString();
    }

    /** Appends base + prefix + id + suffix to sb, which the caller goes on using. */
    public static StringBuilder appendTo(StringBuilder sb, String base, String prefix, Object id, String suffix) {
        sb.append(base);
        sb.append(prefix);
        sb.append(id);
        sb.append(suffix);
        return sb;
    }

    /** base + prefix + id + suffix, for example ".../markets/" + 3 + "/items". */
    public static String format(StringBuilder sb, String base, String prefix, Object id, String suffix) {
        return appendTo(sb, base, prefix, id, suffix).toString();
    }
}
