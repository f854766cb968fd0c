/*
 * Turns a mask format string into a linked chain of nodes, one per kept character, by recursing on
 * the rest of the string after each character. Square brackets switch to a mode where certain
 * characters become typed slot nodes. Braces switch to a mode where characters become L9.b_2
 * nodes, and outside both each character becomes an L9.c_2 node. An unescaped backslash is dropped
 * and passed on as previous, which also gives an ellipsis its kind.
 */
package app.notation.parser;

import app.util.k_2;

import K9.c_2;

import java.util.List;
import java.util.NoSuchElementException;

import qa.n_2;

public final class NotationParser {
    public final List<c_2> notations;

    public NotationParser(List<c_2> customNotations) {
        k_2.g(customNotations, "customNotations");
        this.notations = customNotations;
    }

    public final B2.b_2 parse(String format, boolean inBrackets, boolean inBraces, Character previous) {
        if (format.length() == 0) {
            // Empty input ends the recursion with an L9.a_2 node, closing every chain that no
            // ellipsis closed first.
            return new L9.a_2(null, 2);
        }
        if (format.length() == 0) {
            throw new NoSuchElementException("Char sequence is empty.");
        }
        char charAt = format.charAt(0);
        // Unescaped block delimiters and the escape character are consumed here
        if (charAt == '\\' && (previous == null || !Character.valueOf('\\').equals(previous))) {
            // The backslash itself is dropped; passing it as previous makes the next delimiter
            // check fail, so \[ yields a literal [ node instead of entering brackets.
            return parse(n_2.S(1, format), inBrackets, inBraces, Character.valueOf(charAt));
        }
        if (charAt == '[' && (previous == null || !Character.valueOf('\\').equals(previous))) {
            // Opening a bracket clears brace mode, and opening a brace clears bracket mode; either
            // closing delimiter returns to plain mode, so modes never nest.
            return parse(n_2.S(1, format), true, false, Character.valueOf(charAt));
        }
        if (charAt == '{' && (previous == null || !Character.valueOf('\\').equals(previous))) {
            return parse(n_2.S(1, format), false, true, Character.valueOf(charAt));
        }
        if (charAt == '}' && (previous == null || !Character.valueOf('\\').equals(previous))) {
            return parse(n_2.S(1, format), false, false, Character.valueOf(charAt));
        }
        if (charAt == ']' && (previous == null || !Character.valueOf('\\').equals(previous))) {
            return parse(n_2.S(1, format), false, false, Character.valueOf(charAt));
        }
        if (inBrackets) {
            if (charAt == '9') {
                // Inside brackets, 9, a and - build L9.d_2 nodes and 0, A and _ build L9.e_2
                // nodes, each with its own kind, and the chain continues with the rest of the
                // format.
                return new L9.d_2(parse(n_2.S(1, format), true, false, Character.valueOf(charAt)), new L9.d_2.a_2.d_3());
            }
            if (charAt == 'a') {
                return new L9.d_2(parse(n_2.S(1, format), true, false, Character.valueOf(charAt)), new L9.d_2.a_2.c_2());
            }
            if (charAt == '0') {
                return new L9.e_2(parse(n_2.S(1, format), true, false, Character.valueOf(charAt)), new L9.e_2.a_2.e_3());
            }
            if (charAt == 'A') {
                return new L9.e_2(parse(n_2.S(1, format), true, false, Character.valueOf(charAt)), new L9.e_2.a_2.d_2());
            }
            if (charAt == '-') {
                return new L9.d_2(parse(n_2.S(1, format), true, false, Character.valueOf(charAt)), new L9.d_2.a_2.a_3());
            }
            if (charAt == '_') {
                return new L9.e_2(parse(n_2.S(1, format), true, false, Character.valueOf(charAt)), new L9.e_2.a_2.a_3());
            }
            // Characters other than the ellipsis and the six above reach the notations loop; when
            // it returns nothing, a ParseException is thrown.
            if (charAt != '\u2026') {
                for (c_2 notation : this.notations) {
                    if (charAt == '\0') {
                        return new L9.e_2(parse(n_2.S(1, format), true, false, Character.valueOf(charAt)), new L9.e_2.a_2.b_2(charAt));
                    }
                }
                throw rethrow(new ParseException());
            }
            // An ellipsis takes its kind from the preceding character
            L9.e_2.a_2 kind;
            // The ellipsis builds a final node with no successor, so anything after it, including
            // a closing bracket, is never parsed. Example: [09…] gives an L9.e_2 for 0, an L9.d_2
            // for 9, then a final L9.e_2 whose kind follows the 9.
            if ((previous != null && previous.charValue() == '0') || (previous != null && previous.charValue() == '9')) {
                kind = new L9.e_2.a_2.e_3();
            } else if ((previous != null && previous.charValue() == 'A') || (previous != null && previous.charValue() == 'a')) {
                kind = new L9.e_2.a_2.d_2();
            } else if ((previous != null && previous.charValue() == '_') || (previous != null && previous.charValue() == '-')
                    || (previous != null && previous.charValue() == 8230) || (previous != null && previous.charValue() == '[')) {
                kind = new L9.e_2.a_2.a_3();
            } else {
                for (c_2 notation : this.notations) {
                    if (previous != null && previous.charValue() == '\0') {
                        return new L9.e_2(new L9.e_2.a_2.b_2(previous.charValue()));
                    }
                }
                throw rethrow(new ParseException());
            }
            return new L9.e_2(kind);
        } else if (inBraces) {
            return new L9.b_2(parse(n_2.S(1, format), false, true, Character.valueOf(charAt)), charAt);
        } else {
            return new L9.c_2(parse(n_2.S(1, format), false, false, Character.valueOf(charAt)), charAt);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so call sites can write throw rethrow(...) and the
        // compiler treats the branch as ended; it never returns normally.
        throw (T) thrown;
    }

    /**
     * Checked and carries no message, so callers learn only that parsing failed, not where.
     */
    public static final class ParseException extends Exception {
    }
}
