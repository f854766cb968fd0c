/*
 * Converts integer audience codes 1 to 4 to names and back. It also scales Compose dp and sp
 * values by a Density, including sizes packed as two floats in one long.
 */
package login;

import androidx.compose.ui.unit.Density;



import kotlin.math.MathKt;


import androidx.transition.Transition;


import java.util.Map;

import org.json.JSONObject;

public final class DefaultAudienceConverter {

    /**
     * Code 1 yields null rather than a name. As in audienceName, any code outside 1 to 4 throws a
     * NullPointerException.
     */
    public static String audienceToString(int audience) {
        switch (audience) {
            case 4: return "everyone";
            case 3: return "friends";
            case 2: return "only_me";
            case 1: return null;

            default:
                throw null;
        }
    }

    public static String toJsonString(String name, Map map) {
        String jsonString = new JSONObject(map).toString();
        return jsonString;
    }

    public static String audienceName(int audience) {
        switch (audience) {
            case 4: return "EVERYONE";
            case 3: return "FRIENDS";
            case 2: return "ONLY_ME";
            case 1: return "NONE";

            default:
                throw null;
        }
    }

    /**
     * Inverse of audienceName, using exact case-sensitive matches, so "FRIENDS" gives 3 while
     * "friends" throws IllegalArgumentException.
     */
    public static int audienceFromName(final String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        if (name.equals("NONE")) {
            return 1;
        } else if (name.equals("ONLY_ME")) {
            return 2;
        } else if (name.equals("FRIENDS")) {
            return 3;
        } else if (name.equals("EVERYONE")) {
            return 4;
        }
        throw new IllegalArgumentException("No enum constant com.facebook.login.DefaultAudience.".concat(name));
    }

    public static int dpToPx(final Density density, final float n) {
        final float px = n * density.getDensity();
        // For example, 10 dp at density 2.5 gives 25. An infinite product clamps to
        // Integer.MAX_VALUE instead of being rounded.
        return Float.isInfinite(px) ? Integer.MAX_VALUE : MathKt.roundToInt(px);
    }

    // 4294967296L is the unit type of sp values.
    public static float spToPx(final long n, final Density density) {
        // The low 32 bits hold the float value and bits 32 to 39 hold the unit tag; any value not
        // tagged as sp throws.
        if ((n & 0xFF00000000L) == 4294967296L) {
            return Float.intBitsToFloat((int) n) * density.getFontScale() * density.getDensity();
        }
        throw new IllegalStateException("Only Sp can convert to Px".toString());
    }

    public static long dpSizeToPx(final long n, final Density density) {
        if (n == 0x7FC000007FC00000L) {
            return 0x7FC000007FC00000L;
        }
        if (n != 0x7FC000007FC00000L) {
            // The width in the high half and the height in the low half are scaled separately, so
            // 3 by 4 at density 2 becomes 6 by 8. The unspecified sentinel checked above is
            // returned unscaled.
            return ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int)(n >> 32)) * density.getDensity()) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int)(n & 4294967295L)) * density.getDensity()) & 4294967295L);
        }
        throw new IllegalStateException("DpSize is unspecified".toString());
    }

    public final Object apply(final Object o) {
        return o;
    }
}
