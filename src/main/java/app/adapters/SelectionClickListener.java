/*
 * Routes a click by an integer type fixed at construction. Type 0 treats owner as a coupon
 * callback and passes it the coupon payload, and every other type treats owner as a product item
 * holder and passes the item to that holder's onItemClick. The owner and payload must match the
 * casts of the chosen branch.
 */
package app.adapters;

import android.view.View;

import com.caltanor.core.coupons.model.Coupon;
import com.caltanor.core.model.ProductListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object payload;

    public SelectionClickListener(int type, Object owner, Object payload) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        // The type selects which owner and payload this listener was built with.
        switch (type) {
            case 0 -> {
                Function1<Coupon, Unit> onSelectedCouponCallback = (Function1<Coupon, Unit>) owner;
                Coupon coupon = (Coupon) payload;
                // The coupon callback is required, so unlike the holder branch a null callback
                // throws rather than being skipped.
                Intrinsics.checkNotNullParameter(onSelectedCouponCallback, "$onSelectedCouponCallback");
                Intrinsics.checkNotNullParameter(coupon, "$coupon");
                onSelectedCouponCallback.invoke(coupon);
            }
            default -> {
                ProductListItemViewHolder holder = (ProductListItemViewHolder) owner;
                ProductListItem item = (ProductListItem) payload;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");


                Function1<ProductListItem, Unit> onItemClick = holder.onItemClick;

                // A holder without an onItemClick callback makes the click do nothing.
                if (onItemClick != null) {
                    onItemClick.invoke(item);
                }
            }
        }

    }
}
