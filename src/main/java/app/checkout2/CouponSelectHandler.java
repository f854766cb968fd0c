/*
 * Handles a pick in CouponSheet's coupon list. A coupon with a code is applied to the current
 * order and reported to onCouponSelected. A null coupon, or one without a code, clears the order's
 * coupon and opens a text input dialog, whose answer CouponCodeHandler applies later. Either way,
 * the list adapter is refreshed and the sheet is dismissed.
 */
package app.checkout2;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.CouponAdapter;
import app.impulse.DialogHelper;
import com.caltanor.core.coupons.model.Coupon;
import com.caltanor.core.singletons.CurrentOrder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CouponSelectHandler extends Lambda<Unit> implements Function1<Coupon, Unit> {
    public final CouponSheet this$0;
    public final RecyclerView $recyclerView;

    public CouponSelectHandler(CouponSheet couponSheet, RecyclerView recyclerView) {
        super(1);
        this.this$0 = couponSheet;
        this.$recyclerView = recyclerView;
    }

    @Override
    public final Unit invoke(Coupon coupon) {
        Function1 function1;
        String code;
        CouponAdapter couponAdapter;
        // The order's coupon is cleared before the dialog opens, so until a code is entered the
        // order has none.
        if (coupon == null || (code = coupon.getCode()) == null) {
            CurrentOrder.Companion.getInstance().setCouponCode(null);
            DialogHelper.showTextInputDialog(this.this$0.requireContext(), this.this$0.getString(2131951679), this.this$0.getString(2131951680), this.this$0.getString(2131951676), this.this$0.getString(2131951719), new CouponCodeHandler(this.this$0));
        } else {
            CurrentOrder.Companion.getInstance().setCouponCode(coupon.getCode());
            function1 = this.this$0.onCouponSelected;
            if (function1 != null) {
                function1.invoke(coupon.getCode());
            }
        }
        // The refresh runs only when the adapter is a CouponAdapter, so the rows redraw after the
        // coupon changed.
        RecyclerView.Adapter adapter = this.$recyclerView.getAdapter();
        if (adapter instanceof CouponAdapter) {
            couponAdapter = (CouponAdapter) adapter;
        } else {
            couponAdapter = null;
        }
        if (couponAdapter != null) {
            couponAdapter.notifyDataSetChanged();
        }
        this.this$0.dismiss();
        return Unit.INSTANCE;
    }
}
