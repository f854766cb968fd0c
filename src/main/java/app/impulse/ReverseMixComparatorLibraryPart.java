// Library part of the R8-merged ReverseMixComparator: the default case (a library comparator of
// grid positions), moved here verbatim: no app code uses it and it calls library internals that no
// served library makes public. Not built (build-tools/not-built.txt).
package app.impulse;

/** Holds the moved lines as they stood in the default case of compare. */
public final class ReverseMixComparatorLibraryPart {
    public final int compare(Object obj, Object obj2) {
                Z4.b_2 gridPosition = (Z4.b_2) obj;
                Z4.b_2 gridPosition2 = (Z4.b_2) obj2;
                // Both positions are passed to q_2.j before their fields are read.
                com.google.android.gms.common.internal.q_2.j(gridPosition);
                com.google.android.gms.common.internal.q_2.j(gridPosition2);
                int i2 = gridPosition.a;
                int i3 = gridPosition2.a;
                if (i2 != i3) {
                    return i2 < i3 ? -1 : 1;
                }
                int i4 = gridPosition.b;
                int i5 = gridPosition2.b;
                if (i4 == i5) {
                    return 0;
                }
                return i4 < i5 ? -1 : 1;
    }
}
