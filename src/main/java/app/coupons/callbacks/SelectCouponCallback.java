package app.coupons.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.coupons.model.Coupon;
import com.caltanor.core.singletons.CurrentOrder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Coupon tap on the coupons screen (UiActionLambda, CouponsActivity): stores the coupon's code in
 * the current order (null for the "no coupon" row) and redraws the list so the check marks follow.
 */
public final class SelectCouponCallback extends Lambda implements Function1 {
    public final RecyclerView recyclerView;

    public SelectCouponCallback(RecyclerView recyclerView) {
        super(1);
        this.recyclerView = recyclerView;
    }

    @Override
    public final Object invoke(Object obj) {
        Coupon coupon = (Coupon) obj;
        CurrentOrder.Companion.getInstance().setCouponCode(coupon != null ? coupon.getCode() : null);
        RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
