package urls;

/** URL of the form base + segment + id + suffix, built on the given builder. */
public final class UrlBuilder {
    private UrlBuilder() {
    }

    public static String buildUrl(StringBuilder builder, String base, String segment, Object id, String suffix) {
        return builder.append(base).append(segment).append(id).append(suffix).toString();
    }
}
