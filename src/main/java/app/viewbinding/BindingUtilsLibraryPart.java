// Library part of the R8-merged BindingUtils (Compose layout-node bounds and TextUnit type table,
// measurement suppliers, a Gson object constructor, a lifecycle callback), moved here verbatim: no
// app code uses it and it calls library internals that no served library makes public.
// Not built (build-tools/not-built.txt). The last line stood in pack() only to initialise the
// TextUnit type table.
package app.viewbinding;

import app.units.UnitType;
import app.units.UnitTypes;
import androidx.compose.ui.node.p_2;
import app.supply.ValueSupplier;
import com.google.android.gms.internal.measurement.zznx;
import com.google.android.gms.internal.measurement.zzoe;
import com.google.gson.internal.ObjectConstructor;
import app.activity.ActivityCallback;
import java.util.LinkedHashMap;
import app.geometry.Bounds;
import app.layout.Coordinates;
import app.runtime.Marker;

/** Holds the moved lines; the class and its members are kept as they stood. */
public final class BindingUtilsLibraryPart {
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
    @Override
    public void onAttach(Activity activity) {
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
    }

    // The line pack() held: it only initialised the TextUnit type table.
    static void initUnitTypes() {
        UnitType[] types = UnitTypes.VALUES;
    }
}
