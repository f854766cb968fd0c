/*
 * Row callback for the coupon list. It flips the expanded flag of the coupon at the given position
 * in the sheet's couponItems, then asks the adapter to rebind only that row so the new state is
 * drawn.
 */
package app.checkout2;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.CouponAdapterItem;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class CouponToggleHandler extends Lambda implements Function1 {

    public final RecyclerView recyclerView;

    public final CouponSheet sheet;

    public CouponToggleHandler(CouponSheet couponSheet, RecyclerView recyclerView) {
        super(1);
        this.sheet = couponSheet;
        this.recyclerView = recyclerView;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is an adapter position used directly as an index into couponItems. An
        // out-of-range value throws IndexOutOfBoundsException.
        int intValue = ((Number) obj).intValue();
        CouponSheet couponSheet = this.sheet;
        CouponAdapterItem couponAdapterItem = (CouponAdapterItem) couponSheet.couponItems.get(intValue);
        couponAdapterItem.isExpanded = !((CouponAdapterItem) couponSheet.couponItems.get(intValue)).isExpanded;
        RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
        // Without an adapter the flag still flips, but no row is redrawn.
        if (adapter != null) {
            adapter.notifyItemChanged(intValue);
        }
        return Unit.INSTANCE;
    }
}
