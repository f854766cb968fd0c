/*
 * Collects stateless static helpers that work only from their arguments. They convert between ints
 * and enum values for backoff policy, network type, out-of-quota policy and state. They also read
 * a serialized byte array into an ordered set of trigger entries, test a pointer change's press
 * flags, position and bounds, pack two floats into a long, draw a group's items in turn, create a
 * lazy holder and build a debug string for a continuation. The instance methods a, e and zza
 * implement the declared interfaces, and zza picks its result by kind.
 */
package app.util2;

import com.google.android.gms.internal.measurement.zzow;
import com.google.android.gms.internal.measurement.zzpt;
import com.google.android.gms.internal.measurement.zzpz;

// Library members that R8 merged into WorkerUtils (WorkManager type converters, Compose pointer
// and vector helpers, coroutine debug strings, measurement internals). No app code calls them;
// they stay out of the build.
final class WorkerUtilsLibraryPart {
public class WorkerUtils implements b5.K_2, com.google.android.gms.common.internal.p_2, com.google.gson.internal.i_2 {

    // Packs the raw bits of the first float into the high half and the second into the low half.
    public static final long packFloats(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        // The second float's bits are masked to 32 bits so that a negative pattern cannot spread
        // sign bits into the high half. For example, 1.0f and 2.0f give 0x3F80000040000000.
        long packed = Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
        int ignored = I0.g_2.c;
        return packed;
    }

    public static final LinkedHashSet byteArrayToSetOfTriggers(byte[] bytes) {
        LinkedHashSet set = new LinkedHashSet<>();
        // An empty array returns an empty set without opening any stream.
        if (bytes.length == 0) {
            return set;
        }
        ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
        try {
            try {
                ObjectInputStream input = new ObjectInputStream(stream);
                try {
                    // The layout read here is an int count followed by one UTF URI string and one
                    // boolean per entry, in that order. A LinkedHashSet keeps that order.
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
                // An IOException is printed and not rethrown, so the entries read before it are
                // still returned.
                e.printStackTrace();
            }
        } catch (Throwable e) {
            B2.e_2.f(stream, e);
            throw e;
        }
        B2.e_2.f(stream, null);
        return set;
    }

    /**
     * startedPress and endedPress test the same two flags, h and d, in opposite combinations.
     * endedPressUnconsumed additionally requires b() to return false.
     */
    public static final boolean startedPress(i0.v_2 change) {
        return !change.h && change.d;
    }

    public static final boolean endedPressUnconsumed(i0.v_2 change) {
        return !change.b() && change.h && !change.d;
    }

    public static final boolean endedPress(i0.v_2 change) {
        return change.h && !change.d;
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

    public static final n2.a_2 intToBackoffPolicy(int value) {
        switch (value) {
            case 0:
                return n2.a_2.EXPONENTIAL;
            case 1:
                return n2.a_2.LINEAR;
            default:
                // Any value other than 0 or 1 throws, and the message names the value.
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
                // Value 5 maps to TEMPORARILY_UNMETERED only on API level 30 or later. Below that
                // it throws like any unknown value, as do negative values and values of 6 or more.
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
        // Edges count as inside. For example, bounds packed from width 100 and height 50 accept x
        // = 100 but reject x = 100.5 or y = -0.1.
        return x < 0.0F || x > (int) (bounds >> 32) || y < 0.0F || y > (int) (bounds & 0xffffffffL);
    }

    public static final boolean isOutOfBoundsWithPadding(i0.v_2 change, long bounds, long padding) {
        int type = change.i;
        // Padding applies only when i0.D_2.a(type, 1) holds; every other type falls back to the
        // plain bounds check.
        if (!i0.D_2.a(type, 1)) {
            return isOutOfBounds(change, bounds);
        }
        long position = change.c;
        float x = b0.c_2.c(position);
        float y = b0.c_2.d(position);
        // The box grows by c(padding) on the left and right and by a(padding) on the top and
        // bottom. For example, width 100 with horizontal padding 10 accepts x from -10 to 110.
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

    public static final long positionDelta(i0.v_2 change, boolean ignoreConsumed) {
        long previous = change.g;
        long delta = b0.c_2.f(change.c, previous);
        // Unless ignoreConsumed is true, a change whose b() returns true yields b0.c_2.b instead
        // of the delta computed from its previous and current positions.
        return !ignoreConsumed && change.b() ? b0.c_2.b : delta;
    }

    /**
     * Each ordinal from 0 to 5 maps to the same number, so this undoes intToState only while the
     * enum's declaration order matches that switch.
     */
    public static final int stateToInt(n2.p_2 state) {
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
        // xa.i_2 instances use their own toString. For any other continuation, a throwing toString
        // is caught, and the class name with the same identity hex suffix is used in its place.
        if (continuation instanceof xa.i_2) {
            text = continuation.toString();
        } else {
            Object result;
            try {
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
        return new ArrayList<>();
    }

    @Override
    public Object zza() {
        // Kinds 7 and 8 pick the zzpt and zzow results; any other kind falls through to
        // zzpz.zzf().
        switch (kind) {
            case 7:
                return zzpt.zza();
            case 8:
                return zzow.zzb();
            default:
                return zzpz.zzf();
        }
    }

}
}
