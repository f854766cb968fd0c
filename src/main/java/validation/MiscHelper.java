/*
 * Groups three small helpers: a bit-field extractor, one step of a comma-separated string builder,
 * and a Gson object constructor that returns a new empty LinkedHashSet on each call.
 */
package validation;

import android.content.Context;

import com.google.gson.internal.ObjectConstructor;
import java.util.LinkedHashSet;

public class MiscHelper implements ObjectConstructor {

    public final int kind;

    public MiscHelper(int kind) {
        this.kind = kind;
    }

    // Shifts value right and keeps the lowest five bits.
    public static int extractBits(int value, int shift) {
        // With value 96 and shift 5, the result is 3; the shift itself is masked to 0 to 31.
        return (value >> (shift & 31)) & 31;
    }

    public static void appendSeparated(StringBuilder sb, boolean condition, String str) {
        if (condition) {
            // No separator goes before the first item, so appending "a" then "b" yields "a, b".
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(str);
        }
    }

    @Override
    public Object construct() {
        return new LinkedHashSet();
    }
}
