package app.util2;

import kotlin.Lazy;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;

import com.google.android.gms.internal.measurement.zzow;
import com.google.android.gms.internal.measurement.zzpt;
import com.google.android.gms.internal.measurement.zzpz;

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

public class WorkerUtils implements b5.K_2, com.google.android.gms.common.internal.p_2, com.google.gson.internal.i_2 {
    public final int kind;

    public WorkerUtils(int kind) {
        this.kind = kind;
    }

    // The 128-bit helpers below hold a value as two 32-bit halves: {high, low}.
    public static long[] xor128(long[] data, long[] other) {
        return (new long[] {data[0] ^ other[0], data[1] ^ other[1]});
    }

    /**
     * Adds by splitting each half into 16-bit limbs and carrying upward from the lowest limb. A
     * carry out of the top limb is dropped. Example: {0, 0xffffffff} plus {0, 1} gives {1, 0}.
     */
    public static long[] add128(long[] data, long[] other) {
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
        int sum3 = left[3] + right[3];
        int sum2 = left[2] + right[2] + (sum3 >>> 16);
        int sum1 = left[1] + right[1] + (sum2 >>> 16);
        return new long[]{(long) (left[0] + right[0] + (sum1 >>> 16) & 0xffff) << 16 | sum1 & 0xffff,
                (long) (sum2 & 0xffff) << 16 | sum3 & 0xffff};
    }

    /**
     * The distance is taken modulo 64. At 32 the halves simply swap; above 32 they swap before
     * rotating by the rest. Results may carry stray bits above the low 32 of each element, which
     * add128, multiply128 and the output mask discard.
     */
    public static long[] rotate128(long[] data, int distance) {
        int shift = distance % 64;
        int[] words = {(int) data[0], (int) data[1]};
        if (shift == 32) {
            return new long[]{words[1], words[0]};
        }
        if (shift < 32) {
            int high = words[0];
            int low = words[1];
            int back = 32 - shift;
            return new long[]{(long) high << shift | low >>> back, (long) low << shift | high >>> back};
        }
        shift -= 32;
        int high = words[1];
        int low = words[0];
        int back = 32 - shift;
        return new long[]{(long) high << shift | low >>> back, (long) low << shift | high >>> back};
    }

    /**
     * The distance is taken modulo 64, and at 0 the same array comes back rather than a copy. From
     * 32 up, the low half moves into the high half and the old high half is lost. Example:
     * shiftLeft128({0, 0xAB}, 40) gives {0xAB00, 0}.
     */
    public static long[] shiftLeft128(long[] data, int distance) {
        int shift = distance % 64;
        if (shift == 0) return data;
        if (shift < 32) return (new long[] {data[0] << shift | data[1] >>> (32 - shift), data[1] << shift});
        return (new long[] {data[1] << (shift - 32), 0L});
    }

    /**
     * Schoolbook product over 16-bit limbs that keeps only the low 32 bits of each half. Partial
     * products that would land above the top limb are never formed. Example: {0, 0x10000} times
     * {0, 0x10000} gives {1, 0}.
     */
    public static long[] multiply128(long[] data, long[] other) {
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
        // The seed is always 31.
        int seed = Math.max(31, 0);
        long remainder = msgString.length() % 16;
        long blocks = msgString.length() - remainder;
        long[] h1 = new long[]{0L, seed & 4_294_967_295L};
        long[] h2 = new long[]{0L, seed & 4_294_967_295L};
        long[] k1 = new long[]{0L, 0L};
        long[] k2 = new long[]{0L, 0L};
        long[] c1 = new long[]{2_277_735_313L, 289_559_509L};
        long[] c2 = new long[]{1_291_169_091L, 658_871_167L};
        int lastBlock = 0;
        for (int offset = 0; offset < blocks; offset += 16) {
            // Each 16-character block fills four 32-bit words from the low byte of each code
            // point, little-endian. Characters 0 to 3 form k1's low half and 4 to 7 its high half;
            // 8 to 11 and 12 to 15 do the same for k2.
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
            // This lane reads the h1 already updated in this block, so the two lanes must stay in
            // this order.
            k2 = multiply128(k2, c2);
            k2 = rotate128(k2, 33);
            k2 = multiply128(k2, c1);
            h2 = xor128(h2, k2);
            h2 = rotate128(h2, 31);
            h2 = add128(h2, h1);
            h2 = add128(multiply128(h2, new long[]{0, 5}), new long[]{0, 944_331_445});
            lastBlock = offset;
        }
        // The tail begins right after the last full block, or at 0 for keys shorter than 16.
        // Example: a 37-character key has blocks at 0 and 16, so its five tail characters are 32
        // to 36.
        int tailStart = msgString.length() >= 16 ? lastBlock + 16 : lastBlock;
        long[] tail1 = new long[]{0L, 0L};
        long[] tail2 = new long[]{0L, 0L};
        // Cases fall through on purpose. A remainder of r mixes in every tail character from index
        // r - 1 down to 0, and the second lane is finished before the first.
        switch ((int) remainder) {
            case 15:
                tail2 = xor128(tail2, shiftLeft128(new long[]{0, msgString.codePointAt(tailStart + 14)}, 48));
            case 14:
                tail2 = xor128(tail2, shiftLeft128(new long[]{0, msgString.codePointAt(tailStart + 13)}, 40));
            case 13:
                tail2 = xor128(tail2, shiftLeft128(new long[]{0, msgString.codePointAt(tailStart + 12)}, 32));
            case 12:
                tail2 = xor128(tail2, shiftLeft128(new long[]{0, msgString.codePointAt(tailStart + 11)}, 24));
            case 11:
                tail2 = xor128(tail2, shiftLeft128(new long[]{0, msgString.codePointAt(tailStart + 10)}, 16));
            case 10:
                tail2 = xor128(tail2, shiftLeft128(new long[]{0, msgString.codePointAt(tailStart + 9)}, 8));
            case 9:
                tail2 = xor128(tail2, new long[]{0, msgString.codePointAt(tailStart + 8)});
                tail2 = multiply128(tail2, c2);
                tail2 = rotate128(tail2, 33);
                tail2 = multiply128(tail2, c1);
                h2 = xor128(h2, tail2);
            case 8:
                tail1 = xor128(tail1, shiftLeft128(new long[]{0, msgString.codePointAt(tailStart + 7)}, 56));
            case 7:
                tail1 = xor128(tail1, shiftLeft128(new long[]{0, msgString.codePointAt(tailStart + 6)}, 48));
            case 6:
                tail1 = xor128(tail1, shiftLeft128(new long[]{0, msgString.codePointAt(tailStart + 5)}, 40));
            case 5:
                tail1 = xor128(tail1, shiftLeft128(new long[]{0, msgString.codePointAt(tailStart + 4)}, 32));
            case 4:
                tail1 = xor128(tail1, shiftLeft128(new long[]{0, msgString.codePointAt(tailStart + 3)}, 24));
            case 3:
                tail1 = xor128(tail1, shiftLeft128(new long[]{0, msgString.codePointAt(tailStart + 2)}, 16));
            case 2:
                tail1 = xor128(tail1, shiftLeft128(new long[]{0, msgString.codePointAt(tailStart + 1)}, 8));
            case 1:
                tail1 = xor128(tail1, new long[]{0, msgString.codePointAt(tailStart)});
                tail1 = multiply128(tail1, c1);
                tail1 = rotate128(tail1, 31);
                tail1 = multiply128(tail1, c2);
                h1 = xor128(h1, tail1);
        }
        // Without the length, appending NUL characters within the tail would leave the hash
        // unchanged.
        h1 = xor128(h1, new long[]{0, msgString.length()});
        h2 = xor128(h2, new long[]{0, msgString.length()});
        // Each of these steps feeds the freshly updated other lane, so the order of these lines
        // fixes the output.
        h1 = add128(h1, h2);
        h2 = add128(h2, h1);
        h1 = finalMix128(h1);
        h2 = finalMix128(h2);
        h1 = add128(h1, h2);
        h2 = add128(h2, h1);
        // Each half is masked to 32 bits and left-padded with zeros to eight lowercase hex digits,
        // giving 32 characters. A half of 0xab prints as 000000ab.
        return java.lang.String.format("%8s", java.lang.Long.toString(h1[0] & 4_294_967_295L, 16)).replace(" ", "0") +
                java.lang.String.format("%8s", java.lang.Long.toString(h1[1] & 4_294_967_295L, 16)).replace(" ", "0") +
                java.lang.String.format("%8s", java.lang.Long.toString(h2[0] & 4_294_967_295L, 16)).replace(" ", "0") +
                java.lang.String.format("%8s", java.lang.Long.toString(h2[1] & 4_294_967_295L, 16)).replace(" ", "0");
    }

    /**
     * Each xor folds the high half, shifted right one bit, into the low half. The negative
     * multipliers matter only through their low 32 bits.
     */
    public static long[] finalMix128(long[] data) {
        long[] mixed = data;
        mixed = xor128(mixed, new long[]{0, (int) mixed[0] >>> 1});
        mixed = multiply128(mixed, new long[]{-11_423_785, -313_160_499});
        mixed = xor128(mixed, new long[]{0, (int) mixed[0] >>> 1});
        mixed = multiply128(mixed, new long[]{-993_084_930, 444_984_403});
        mixed = xor128(mixed, new long[]{0, (int) mixed[0] >>> 1});
        return mixed;
    }

    /**
     * A thread with no looper gets false here.
     */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    // Packs the raw bits of the first float into the high half and the second into the low half.
    public static final long packFloats(float first, float second) {
        // Raw bits keep NaN payloads as they are. The mask on the second value stops its sign
        // extension from filling the high half: packFloats(1.0f, -1.0f) is 0x3F800000BF800000.
        long high = Float.floatToRawIntBits(first);
        long packed = Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
        int ignored = I0.g_2.c;
        return packed;
    }

    public static final LinkedHashSet byteArrayToSetOfTriggers(byte[] bytes) {
        // LinkedHashSet keeps the read order and drops entries equal to ones already read.
        LinkedHashSet set = new LinkedHashSet<>();
        // An object stream needs a header that empty input lacks, so an empty array returns at
        // once.
        if (bytes.length == 0) {
            return set;
        }
        ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
        try {
            try {
                ObjectInputStream input = new ObjectInputStream(stream);
                try {
                    // After the stream header comes an int count, then count pairs of a UTF string
                    // and a boolean. A count of zero or less yields an empty set.
                    int count = input.readInt();
                    for (int index = 0; index < count; index++) {
                        Uri uri = Uri.parse(input.readUTF());
                        boolean triggerFlag = input.readBoolean();
                        set.add(new n2.c_2.a_2(triggerFlag, uri));
                    }
                } catch (Throwable e) {
                    B2.e_2.f(input, e);
                    throw e;
                }
                B2.e_2.f(input, null);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Throwable e) {
            B2.e_2.f(stream, e);
            throw e;
        }
        B2.e_2.f(stream, null);
        return set;
    }

    public static final boolean startedPress(i0.v_2 change) {
        return !change.h && change.d;
    }

    public static final boolean endedPressUnconsumed(i0.v_2 change) {
        return !change.b() && change.h && !change.d;
    }

    public static final boolean endedPress(i0.v_2 change) {
        return change.h && !change.d;
    }

    // Whole years from start to end, less one if the end's month/day comes before the start's.
    public static final int yearsBetween(Date start, Date end) {
        // Calendar.getInstance uses the default time zone, so the fields depend on device
        // settings. An end before the start gives a negative count. Example: start month 5 day 20
        // and end month 5 day 19 ten years on gives 9; a February 29 start counts a year short on
        // February 28 of a non-leap year.
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(start);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(end);
        int years = endCalendar.get(Calendar.YEAR) - startCalendar.get(Calendar.YEAR);
        return startCalendar.get(Calendar.MONTH) > endCalendar.get(Calendar.MONTH)
                || startCalendar.get(Calendar.MONTH) == endCalendar.get(Calendar.MONTH)
                && startCalendar.get(Calendar.DAY_OF_MONTH) > endCalendar.get(Calendar.DAY_OF_MONTH) ? years - 1 : years;
    }

    public static final void drawEach(u0.e_2 group, c0.A_2 canvas, A1.c_2 primary, float amount, c0.Q_2 extra,
                                      F0.i_2 detail, A1.c_2 secondary, int flags) {
        ArrayList items = group.h;
        int size = items.size();
        for (int index = 0; index < size; index++) {
            u0.h_2 item = (u0.h_2) items.get(index);
            item.a.c(canvas, primary, amount, extra, detail, secondary, flags);
            canvas.j(0.0F, item.a.a());
        }
    }

    public static final String identityHex(Object value) {
        // Uses the identity hash, so hashCode overrides have no effect; null gives "0".
        return Integer.toHexString(System.identityHashCode(value));
    }

    /**
     * Unknown codes throw rather than falling back to a default.
     */
    public static final n2.a_2 intToBackoffPolicy(int value) {
        switch (value) {
            case 0:
                return n2.a_2.EXPONENTIAL;
            case 1:
                return n2.a_2.LINEAR;
            default:
                throw new IllegalArgumentException(F.b_2.a(value, "Could not convert ", " to BackoffPolicy"));
        }
    }

    public static final n2.k_2 intToNetworkType(int value) {
        switch (value) {
            case 0:
                return n2.k_2.NOT_REQUIRED;
            case 1:
                return n2.k_2.CONNECTED;
            case 2:
                return n2.k_2.UNMETERED;
            case 3:
                return n2.k_2.NOT_ROAMING;
            case 4:
                return n2.k_2.METERED;
            default:
                // Code 5 is accepted only on API level 30 and above; on older versions it throws
                // like any unknown code.
                if (Build.VERSION.SDK_INT < 30 || value != 5) {
                    throw new IllegalArgumentException(F.b_2.a(value, "Could not convert ", " to NetworkType"));
                }
                return n2.k_2.TEMPORARILY_UNMETERED;
        }
    }

    public static final n2.n_2 intToOutOfQuotaPolicy(int value) {
        switch (value) {
            case 0:
                return n2.n_2.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
            case 1:
                return n2.n_2.DROP_WORK_REQUEST;
            default:
                throw new IllegalArgumentException(F.b_2.a(value, "Could not convert ", " to OutOfQuotaPolicy"));
        }
    }

    public static final n2.p_2 intToState(int value) {
        switch (value) {
            case 0:
                return n2.p_2.ENQUEUED;
            case 1:
                return n2.p_2.RUNNING;
            case 2:
                return n2.p_2.SUCCEEDED;
            case 3:
                return n2.p_2.FAILED;
            case 4:
                return n2.p_2.BLOCKED;
            case 5:
                return n2.p_2.CANCELLED;
            default:
                throw new IllegalArgumentException(F.b_2.a(value, "Could not convert ", " to State"));
        }
    }

    // The bounds are packed as width in the high 32 bits and height in the low 32 bits.
    public static final boolean isOutOfBounds(i0.v_2 change, long bounds) {
        long position = change.c;
        float x = b0.c_2.c(position);
        float y = b0.c_2.d(position);
        // A point exactly on the right or bottom edge counts as inside.
        return x < 0.0F || x > (int) (bounds >> 32) || y < 0.0F || y > (int) (bounds & 0xffffffffL);
    }

    public static final boolean isOutOfBoundsWithPadding(i0.v_2 change, long bounds, long padding) {
        int type = change.i;
        // When this check is false, the padding is ignored.
        if (!i0.D_2.a(type, 1)) {
            return isOutOfBounds(change, bounds);
        }
        long position = change.c;
        float x = b0.c_2.c(position);
        float y = b0.c_2.d(position);
        float left = -b0.f_2.c(padding);
        float right = b0.f_2.c(padding) + (int) (bounds >> 32);
        float top = -b0.f_2.a(padding);
        float bottom = b0.f_2.a(padding) + (int) (bounds & 0xffffffffL);
        return x < left || x > right || y < top || y > bottom;
    }

    public static S9.f_2 createLazy(Function0 initializer) {
        S9.o_2 unset = S9.o_2.a;
        S9.r_2 lazy = new S9.r_2<>();
        lazy.a = initializer;
        lazy.b = unset;
        return lazy;
    }

    public static Lazy createDefaultLazy(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    public static final long positionDelta(i0.v_2 change, boolean ignoreConsumed) {
        long previous = change.g;
        long delta = b0.c_2.f(change.c, previous);
        return !ignoreConsumed && change.b() ? b0.c_2.b : delta;
    }

    public static final int stateToInt(n2.p_2 state) {
        // Codes come from declaration order, so reordering the enum constants changes the stored
        // numbers. They must stay the inverse of intToState.
        int ordinal = state.ordinal();
        switch (ordinal) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final String toDebugString(Continuation continuation) {
        String text;
        if (continuation instanceof xa.i_2) {
            text = continuation.toString();
        } else {
            Object result;
            try {
                // toString on the continuation may throw, and the catch keeps that from escaping
                // this method.
                result = continuation + "@" + identityHex(continuation);
            } catch (Throwable e) {
                result = S9.k_2.a(e);
            }
            text = (String) (S9.j_2.a(result) != null
                    ? continuation.getClass().getName() + "@" + identityHex(continuation) : result);
        }
        return text;
    }

    @Override
    public Object a(com.google.android.gms.common.api.h_2 result) {
        return null;
    }

    @Override
    public Object e() {
        // A new list on every call.
        return new ArrayList<>();
    }

    @Override
    public Object zza() {
        // Any kind other than 7 or 8 takes the default branch.
        switch (kind) {
            case 7:
                return zzpt.zza();
            case 8:
                return zzow.zzb();
            default:
                return zzpz.zzf();
        }
    }

    /** Lazy without synchronization (Kotlin's lazy(LazyThreadSafetyMode.NONE)). */
    public static Lazy lazyUnsafe(Function0 initializer) {
        return LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, initializer);
    }
}
