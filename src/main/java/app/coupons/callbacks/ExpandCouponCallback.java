package app.coupons.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.CouponAdapterItem;

import com.caltanor.core.coupons.activities.CouponsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Coupon title tap on the coupons screen: flips the expanded state of the coupon at the position
 * (CouponsActivity.items, the list the adapter was built on) and redraws that row.
 */
public final class ExpandCouponCallback extends Lambda implements Function1 {
    public final CouponsActivity activity;
    public final RecyclerView recyclerView;

    public ExpandCouponCallback(CouponsActivity activity, RecyclerView recyclerView) {
        super(1);
        this.activity = activity;
        this.recyclerView = recyclerView;
    }

    @Override
    public final Object invoke(Object obj) {
        int position = ((Number) obj).intValue();
        CouponAdapterItem item = (CouponAdapterItem) this.activity.items.get(position);
        item.isExpanded = !item.isExpanded;
        RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
        return Unit.INSTANCE;
    }
}
