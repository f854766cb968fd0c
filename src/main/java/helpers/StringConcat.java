/*
 * Joins any number of values into one string by appending each in order with StringBuilder.append.
 */
package helpers;

/** Concatenation of the parts in order. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            // A null part is appended as the text null.
            builder.append(part);
        }
        return builder.toString();
    }
}
