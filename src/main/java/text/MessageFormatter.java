package text;

/** The range error message of a text replacement: "End index (e) is less than start index (s)." */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(String endPrefix, int end, String startPrefix, String suffix, int start) {
        return endPrefix + end + startPrefix + start + suffix;
    }
}
