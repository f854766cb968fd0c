package app.viewbinding;

import app.units.UnitType;
import app.units.UnitTypes;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.p_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.supply.ValueSupplier;

import com.google.android.gms.internal.measurement.zznx;
import com.google.android.gms.internal.measurement.zzoe;
import com.google.gson.internal.ObjectConstructor;

import app.activity.ActivityCallback;

import kotlin.jvm.internal.Intrinsics;

import java.io.Closeable;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.ExceptionsKt;
import app.form.ViewBindingHolder;
import app.format.MinutesFormat;
import app.geometry.Bounds;
import app.layout.Coordinates;

import app.runtime.Marker;
import kotlin.jvm.functions.Function1;

public final class BindingUtils
        implements ValueSupplier, ObjectConstructor, ActivityCallback, Marker {

    public final int __startKind;

    public BindingUtils(int kind) {
        this.__startKind = kind;
    }

    /**
     * True only when bits 32 to 39 are all zero; e.g. 0x1_0000_0000 gives false, 0x7FFF_FFFF gives
     * true.
     */
    public static final boolean isSetMask(long mask) {
        // Reading the table makes sure UnitTypes is initialised.
        UnitType[] types = UnitTypes.VALUES;
        return (mask & 0xff00000000L) == 0L;
    }

    @Override
    public Object construct() {
        return new LinkedHashMap<>();
    }

    @Override
    public Object zza() {
        // Kinds other than 4, 5 and 6 fall through to the default supplier.
        switch (__startKind) {
            case 4:
                return zznx.zzz();
            case 5:
                return (int) zznx.zzk();
            case 6:
                return zznx.zzan();
            default:
                return zzoe.zzc();
        }
    }

    public static final Bounds boundsOf(androidx.compose.ui.node.c_2 node) {
        Coordinates coordinates = node.B();
        if (coordinates == null) {
            long size = node.c_4;

            // The high 32 bits of the packed size become the third value and the low 32 bits the
            // fourth; e.g. 0x64_0000_0032 gives 100 and 50.
            return new Bounds(0.0f, 0.0f, (int) (size >> 32), (int) (size & 0xffffffffL));
        }

        return ((p_2) coordinates).t(node, true);
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased at runtime, so th propagates unchanged; the return type only
        // lets callers write "throw rethrow(...)".
        throw (T) th;
    }

    public static final void checkIndex(int index, List list) {
        int size = list.size();
        // Valid indices run from 0 to size - 1, so an empty list rejects every index.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(MinutesFormat.join("Index ", index, " is out of bounds. The list has ",
                    " elements.", size));
        }
    }

    public static final void checkRange(List list, int fromIndex, int toIndex) {
        int size = list.size();
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(MinutesFormat.join("Indices are out of order. fromIndex (", fromIndex,
                    ") is greater than toIndex (", ").", toIndex));
        }
        if (fromIndex < 0) {
            throw new IndexOutOfBoundsException(MinutesFormat.surround(fromIndex, "fromIndex (", ") is less than 0."));
        }
        // toIndex may equal size as an exclusive end; fromIndex equal to toIndex is an empty
        // range.
        if (toIndex <= size) {
            return;
        }
        throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is more than than the list size (" + size + ")");
    }

    @Override
    public void onAttach(Activity activity) {
    }

    /**
     * Closes after a block. If the block already failed with cause, a close failure is added to
     * cause as suppressed so cause stays primary; with no cause, a close failure propagates. A
     * null closeable does nothing.
     */
    public static final void closeFinally(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable closeError) {
                        ExceptionsKt.addSuppressed(cause, closeError);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown without wrapping.
            throw rethrow(thrown);
        }
    }

    /**
     * Follows B() until it returns null; if that node is a p_2, follows A until null and returns
     * the last node reached.
     */
    public static final Coordinates findRootNode(p_2 start) {
        Coordinates current = start;
        Coordinates parent = current.B();
        while (parent != null) {
            current = parent;
            parent = current.B();
        }

        p_2 node = null;

        if (current instanceof p_2) {
            node = (p_2) current;
        }

        if (node == null) {
            return current;
        }

        p_2 last = null;

        while (true) {
            p_2 next = node.A;
            last = node;
            node = next;

            if (next == null) {
                return last;
            }
        }
    }

    /**
     * The int becomes a float, so values beyond 2^24 are rounded; e.g. 16777217 is packed as
     * 16777216.
     */
    public static final long packInt(int value) {
        return pack(
                4294967296L,
                value
        );
    }

    /**
     * The double is narrowed to float before packing.
     */
    public static final long packDouble(double value) {
        return pack(
                4294967296L,
                (float) value
        );
    }

    public static final void withFormBinding(Fragment fragment, Function1 function1) {
        Intrinsics.checkParameterIsNotNull(fragment, "$this$form");

        FragmentActivity srcn = fragment.h();

        // Fails before any holder is built when h() returns null.
        if (srcn == null) {
            throw new IllegalStateException("Fragment is not attached.");
        }

        FragmentBindingSource source = new FragmentBindingSource(fragment, srcn);
        ViewBindingHolder holder = new ViewBindingHolder(source);

        function1.invoke(holder);

        // Registered after function1 runs, so the holder is cleared on destroy.
        fragment.d0.a(new BindingDestroyObserver(holder));
    }

    public static final void withActivityBinding(FragmentActivity activity, Function1 function1) {
        Intrinsics.checkParameterIsNotNull(activity, "$this$form");

        ActivityBindingSource source = new ActivityBindingSource(activity, activity);
        ViewBindingHolder holder = new ViewBindingHolder(source);

        function1.invoke(holder);

        activity.getLifecycle().a(new BindingDestroyObserver(holder));
    }

    public static boolean isNonEmpty(String value) {
        return value != null && value.length() > 0;
    }

    // Combines the unit bits with the float's bits in the low 32 bits.
    public static final long pack(long unitBits, float value) {
        // The 0xffffffff mask stops a negative float's sign extension from overwriting the unit
        // bits; e.g. -1f is 0xBF800000 and packs to 0x1_BF80_0000.
        long bits = unitBits | Float.floatToIntBits(value) & 0xffffffffL;
        UnitType[] types = UnitTypes.VALUES;
        return bits;
    }

    /**
     * Searches only the children's subtrees, so container itself is never returned even when its
     * own ID matches; a non-ViewGroup yields null.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findViewByIdDeep(View container, int targetId) {
        if (!(container instanceof ViewGroup)) {
            return null;
        }

        ViewGroup viewGroup = (ViewGroup) container;
        int childCount = viewGroup.getChildCount();

        for (int index = 0; index < childCount; index++) {
            View view = viewGroup.getChildAt(index).findViewById(targetId);
            if (view != null) return (T) view;
        }

        return null;
    }

    /** The name the view-binding callers use for findViewByIdDeep. */
    public static View findChildViewById(View container, int targetId) {
        return findViewByIdDeep(container, targetId);
    }
}
