/*
 * Static helpers grouped in one class. A set of fixed-width arithmetic routines works on {high,
 * low} arrays of 32-bit halves: xor, carry-propagating add, rotate, left shift and truncating
 * multiply. These feed hash128, which pushes a string through a two-lane block mix, a tail step
 * and finalMix128 to produce a hex digest. The remaining methods stand alone: a main-thread test
 * via Looper, a calendar year count, an identity-hash hex string and two factories for Kotlin Lazy
 * values.
 */
package app.util2;

import kotlin.Lazy;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;


import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;

public class WorkerUtils {
    public final int kind;

    public WorkerUtils(int kind) {
        this.kind = kind;
    }

    // The 128-bit helpers below hold a value as two 32-bit halves: {high, low}.
    public static long[] xor128(long[] data, long[] other) {
        // Works on the raw longs without masking, so any bits above bit 31 left by rotate128 or
        // shiftLeft128 pass through; later steps cast each half to int, and hash128 masks halves
        // to 32 bits before printing.
        return (new long[] {data[0] ^ other[0], data[1] ^ other[1]});
    }

    public static long[] add128(long[] data, long[] other) {
        // Each half is split into two 16-bit limbs, indexed from most significant (0) to least
        // (3), so that a limb sum plus its carry fits easily in an int.
        int[] left = new int[4];
        int high = (int) data[0];
        left[0] = high >>> 16;
        left[1] = high & 0xffff;
        int low = (int) data[1];
        left[2] = low >>> 16;
        left[3] = low & 0xffff;
        int[] right = new int[4];
        int otherHigh = (int) other[0];
        right[0] = otherHigh >>> 16;
        right[1] = otherHigh & 0xffff;
        int otherLow = (int) other[1];
        right[2] = otherLow >>> 16;
        right[3] = otherLow & 0xffff;
        // Adds from the least significant limb up, passing each carry on with >>> 16. Example: low
        // halves 0xFFFFFFFF and 1 give sum3 0x10000 and sum2 0x10000, so the high half gains 1 and
        // the low half becomes 0. A carry out of the top limb is dropped by the & 0xffff, so the
        // sum wraps.
        int sum3 = left[3] + right[3];
        int sum2 = left[2] + right[2] + (sum3 >>> 16);
        int sum1 = left[1] + right[1] + (sum2 >>> 16);
        return new long[]{(long) (left[0] + right[0] + (sum1 >>> 16) & 0xffff) << 16 | sum1 & 0xffff,
                (long) (sum2 & 0xffff) << 16 | sum3 & 0xffff};
    }

    public static long[] rotate128(long[] data, int distance) {
        // The distance is reduced modulo 64, and a distance of 32 is simply a swap of the two
        // halves.
        int shift = distance % 64;
        int[] words = {(int) data[0], (int) data[1]};
        if (shift == 32) {
            return new long[]{words[1], words[0]};
        }
        // Below 32, each half moves left and takes the other half's top shift bits into its
        // bottom. (long) high << shift leaves sign and overflow bits above bit 31; these vanish
        // when a later step casts the half back to int.
        if (shift < 32) {
            int high = words[0];
            int low = words[1];
            int back = 32 - shift;
            return new long[]{(long) high << shift | low >>> back, (long) low << shift | high >>> back};
        }
        // Above 32, the halves are swapped first and the rest is the below-32 rotation by shift -
        // 32. For example, 33 becomes a swap plus a rotation by 1.
        shift -= 32;
        int high = words[1];
        int low = words[0];
        int back = 32 - shift;
        return new long[]{(long) high << shift | low >>> back, (long) low << shift | high >>> back};
    }

    public static long[] shiftLeft128(long[] data, int distance) {
        int shift = distance % 64;
        // A zero shift hands back the same array, not a copy.
        if (shift == 0) return data;
        // data[1] >>> (32 - shift) lifts the low half's top bits into the high half. This relies
        // on the low half holding nothing above bit 31, as the single bytes passed in by hash128
        // do.
        if (shift < 32) return (new long[] {data[0] << shift | data[1] >>> (32 - shift), data[1] << shift});
        // From 32 on, the low half moves wholly into the high half and the low half becomes zero;
        // a byte shifted by 40 ends as {byte << 8, 0}.
        return (new long[] {data[1] << (shift - 32), 0L});
    }

    public static long[] multiply128(long[] data, long[] other) {
        // Uses the same 16-bit limb split as add128, so each limb product fits in 32 bits when
        // read as unsigned through >>>.
        int[] left = new int[4];
        int high = (int) data[0];
        left[0] = high >>> 16;
        left[1] = high & 0xffff;
        int low = (int) data[1];
        left[2] = low >>> 16;
        left[3] = low & 0xffff;
        int[] right = new int[4];
        int otherHigh = (int) other[0];
        right[0] = otherHigh >>> 16;
        right[1] = otherHigh & 0xffff;
        int otherLow = (int) other[1];
        right[2] = otherLow >>> 16;
        right[3] = otherLow & 0xffff;
        int left3 = left[3];
        int right3 = right[3];
        // Schoolbook multiplication that keeps only the four lowest limbs. part0 gives limb 0,
        // part2 gives limb 1 and part5 gives limb 2. The top limb collects every product landing
        // there plus the carries out of part3, part4 and part5. Products above the top limb are
        // never formed, and the top limb keeps only its low 16 bits, so the product wraps.
        int part0 = left3 * right3;
        int left2 = left[2];
        int part1 = left2 * right3 + (part0 >>> 16);
        int right2 = right[2];
        int part2 = left3 * right2 + (part1 & 0xffff);
        int left1 = left[1];
        int part3 = left1 * right3 + ((part1 >>> 16) + (part2 >>> 16));
        int part4 = left2 * right2 + (part3 & 0xffff);
        int right1 = right[1];
        int part5 = left3 * right1 + (part4 & 0xffff);
        int part6 = left2 * right1 + (left1 * right2 + left[0] * right3);
        return new long[]{(long) (left3 * right[0] + part6 + ((part3 >>> 16) + (part4 >>> 16) + (part5 >>> 16)) & 0xffff) << 16
                | part5 & 0xffff, (long) (part2 & 0xffff) << 16 | part0 & 0xffff};
    }

    // 128-bit hash of the string (low byte of each code point), returned as 32 hex digits.
    public static String hash128(String key) {
        // A null key hashes the same as an empty string.
        String msgString = key != null ? key : "";
        // The seed is always 31, and it starts the low half of both lanes.
        int seed = Math.max(31, 0);
        // blocks is the length rounded down to a multiple of 16; a length of 20 gives 16 with
        // remainder 4.
        long remainder = msgString.length() % 16;
        long blocks = msgString.length() - remainder;
        long[] h1 = new long[]{0L, seed & 4_294_967_295L};
        long[] h2 = new long[]{0L, seed & 4_294_967_295L};
        long[] k1 = new long[]{0L, 0L};
        long[] k2 = new long[]{0L, 0L};
        long[] c1 = new long[]{2_277_735_313L, 289_559_509L};
        long[] c2 = new long[]{1_291_169_091L, 658_871_167L};
        int lastBlock = 0;
        // Each 16-character block fills four little-endian words: characters 0–3 go to k1's low
        // half and 4–7 to its high half, with 8–11 and 12–15 going likewise to k2. Each lane's k
        // is multiplied, rotated and multiplied again, then folded into its h. Each h is then
        // mixed with the other lane's h, so h1 must be updated before h2 reads it.
        for (int offset = 0; offset < blocks; offset += 16) {
            k1[0] = msgString.codePointAt(offset + 4) & 255 | ((msgString.codePointAt(offset + 5) & 255) << 8) | ((msgString.codePointAt(offset + 6) & 255) << 16) | ((long) (msgString.codePointAt(offset + 7) & 255) << 24);
            k1[1] = msgString.codePointAt(offset) & 255 | ((msgString.codePointAt(offset + 1) & 255) << 8) | ((msgString.codePointAt(offset + 2) & 255) << 16) | ((long) (msgString.codePointAt(offset + 3) & 255) << 24);
            k2[0] = msgString.codePointAt(offset + 12) & 255 | ((msgString.codePointAt(offset + 13) & 255) << 8) | ((msgString.codePointAt(offset + 14) & 255) << 16) | ((long) (msgString.codePointAt(offset + 15) & 255) << 24);
            k2[1] = msgString.codePointAt(offset + 8) & 255 | ((msgString.codePointAt(offset + 9) & 255) << 8) | ((msgString.codePointAt(offset + 10) & 255) << 16) | ((long) (msgString.codePointAt(offset + 11) & 255) << 24);
            k1 = multiply128(k1, c1);
            k1 = rotate128(k1, 31);
            k1 = multiply128(k1, c2);
            h1 = xor128(h1, k1);
            h1 = rotate128(h1, 27);
            h1 = add128(h1, h2);
            h1 = add128(multiply128(h1, new long[]{0, 5}), new long[]{0, 1_390_208_809});
            k2 = multiply128(k2, c2);
            k2 = rotate128(k2, 33);
            k2 = multiply128(k2, c1);
            h2 = xor128(h2, k2);
            h2 = rotate128(h2, 31);
            h2 = add128(h2, h1);
            h2 = add128(multiply128(h2, new long[]{0, 5}), new long[]{0, 944_331_445});
            lastBlock = offset;
        }
        // tailStart points just past the last full block, or is 0 when there is none. For length
        // 20 the loop ends with lastBlock 0, giving 16, so characters 16–19 form the tail.
        int tailStart = msgString.length() >= 16 ? lastBlock + 16 : lastBlock;
        long[] tail1 = new long[]{0L, 0L};
        long[] tail2 = new long[]{0L, 0L};
        // The cases fall through on purpose. Remainders 9–15 gather characters 8 and up into tail2
        // and mix it into h2, then carry on to gather characters 0–7 into tail1 for h1. A
        // remainder of 0 skips the tail.
        switch ((int) remainder) {
            case 15:
                tail2 = xor128(tail2, shiftLeft128(new long[]{0, msgString.codePointAt(tailStart + 14) & 255}, 48));
            case 14:
                tail2 = xor128(tail2, shiftLeft128(new long[]{0, msgString.codePointAt(tailStart + 13) & 255}, 40));
            case 13:
                tail2 = xor128(tail2, shiftLeft128(new long[]{0, msgString.codePointAt(tailStart + 12) & 255}, 32));
            case 12:
                tail2 = xor128(tail2, shiftLeft128(new long[]{0, msgString.codePointAt(tailStart + 11) & 255}, 24));
            case 11:
                tail2 = xor128(tail2, shiftLeft128(new long[]{0, msgString.codePointAt(tailStart + 10) & 255}, 16));
            case 10:
                tail2 = xor128(tail2, shiftLeft128(new long[]{0, msgString.codePointAt(tailStart + 9) & 255}, 8));
            case 9:
                tail2 = xor128(tail2, new long[]{0, msgString.codePointAt(tailStart + 8) & 255});
                tail2 = multiply128(tail2, c2);
                tail2 = rotate128(tail2, 33);
                tail2 = multiply128(tail2, c1);
                h2 = xor128(h2, tail2);
            case 8:
                tail1 = xor128(tail1, shiftLeft128(new long[]{0, msgString.codePointAt(tailStart + 7) & 255}, 56));
            case 7:
                tail1 = xor128(tail1, shiftLeft128(new long[]{0, msgString.codePointAt(tailStart + 6) & 255}, 48));
            case 6:
                tail1 = xor128(tail1, shiftLeft128(new long[]{0, msgString.codePointAt(tailStart + 5) & 255}, 40));
            case 5:
                tail1 = xor128(tail1, shiftLeft128(new long[]{0, msgString.codePointAt(tailStart + 4) & 255}, 32));
            case 4:
                tail1 = xor128(tail1, shiftLeft128(new long[]{0, msgString.codePointAt(tailStart + 3) & 255}, 24));
            case 3:
                tail1 = xor128(tail1, shiftLeft128(new long[]{0, msgString.codePointAt(tailStart + 2) & 255}, 16));
            case 2:
                tail1 = xor128(tail1, shiftLeft128(new long[]{0, msgString.codePointAt(tailStart + 1) & 255}, 8));
            case 1:
                tail1 = xor128(tail1, new long[]{0, msgString.codePointAt(tailStart) & 255});
                tail1 = multiply128(tail1, c1);
                tail1 = rotate128(tail1, 31);
                tail1 = multiply128(tail1, c2);
                h1 = xor128(h1, tail1);
        }
        // Both lanes take in the length, are cross-added, pass through finalMix128 and are
        // cross-added again. Each add uses the other lane's newest value, so these lines must stay
        // in this order.
        h1 = xor128(h1, new long[]{0, msgString.length()});
        h2 = xor128(h2, new long[]{0, msgString.length()});
        h1 = add128(h1, h2);
        h2 = add128(h2, h1);
        h1 = finalMix128(h1);
        h2 = finalMix128(h2);
        h1 = add128(h1, h2);
        h2 = add128(h2, h1);
        // Each half is masked to 32 bits, written in lowercase hex and left-padded to 8 digits by
        // %8s with the spaces turned into zeros, so the digest is always 32 characters.
        return java.lang.String.format("%8s", java.lang.Long.toString(h1[0] & 4_294_967_295L, 16)).replace(" ", "0") +
                java.lang.String.format("%8s", java.lang.Long.toString(h1[1] & 4_294_967_295L, 16)).replace(" ", "0") +
                java.lang.String.format("%8s", java.lang.Long.toString(h2[0] & 4_294_967_295L, 16)).replace(" ", "0") +
                java.lang.String.format("%8s", java.lang.Long.toString(h2[1] & 4_294_967_295L, 16)).replace(" ", "0");
    }

    public static long[] finalMix128(long[] data) {
        long[] mixed = data;
        // The (int) cast is applied before >>> 1, so the high half is shifted as an unsigned
        // 32-bit value before being XORed into the low half.
        mixed = xor128(mixed, new long[]{0, (int) mixed[0] >>> 1});
        // The negative constants enter multiply128 as their 32-bit two's-complement bit patterns,
        // because it reads each half through an int cast.
        mixed = multiply128(mixed, new long[]{-11_423_785, -313_160_499});
        mixed = xor128(mixed, new long[]{0, (int) mixed[0] >>> 1});
        mixed = multiply128(mixed, new long[]{-993_084_930, 444_984_403});
        mixed = xor128(mixed, new long[]{0, (int) mixed[0] >>> 1});
        return mixed;
    }

    public static boolean isMainThread() {
        // A thread without a Looper gets null from myLooper, so it counts as not the main thread.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    // Whole years from start to end, less one if the end's month/day comes before the start's.
    public static final int yearsBetween(Date start, Date end) {
        // Calendar.getInstance uses the default time zone, so the months and days compared below
        // depend on it.
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(start);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(end);
        int years = endCalendar.get(Calendar.YEAR) - startCalendar.get(Calendar.YEAR);
        // Example: years 20 apart with the same month, start day 10 and end day 9 gives 20 - 1 =
        // 19, while an equal month and day keeps 20.
        return startCalendar.get(Calendar.MONTH) > endCalendar.get(Calendar.MONTH)
                || startCalendar.get(Calendar.MONTH) == endCalendar.get(Calendar.MONTH)
                && startCalendar.get(Calendar.DAY_OF_MONTH) > endCalendar.get(Calendar.DAY_OF_MONTH) ? years - 1 : years;
    }

    public static final String identityHex(Object value) {
        // Uses the identity hash, so an overridden hashCode does not affect the result; null gives
        // "0".
        return Integer.toHexString(System.identityHashCode(value));
    }

    public static Lazy createDefaultLazy(Function0 initializer) {
        // Kotlin's default lazy is synchronized, so the initializer runs at most once even when
        // several threads make the first read together.
        return LazyKt.lazy(initializer);
    }

    /** Lazy without synchronization (Kotlin's lazy(LazyThreadSafetyMode.NONE)). */
    public static Lazy lazyUnsafe(Function0 initializer) {
        // Concurrent first reads may run the initializer more than once, so the value should be
        // read from one thread only.
        return LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, initializer);
    }
}
