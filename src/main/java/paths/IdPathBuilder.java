package paths;

/** URL of the form base + segment + id + suffix, e.g. base + "/orders/" + 12 + "/status". */
public final class IdPathBuilder {
    private IdPathBuilder() {
    }

    public static String build(int id, String base, String segment, String suffix, StringBuilder builder) {
        return builder.append(base).append(segment).append(id).append(suffix).toString();
    }
}
