/*
 * Pairs a coupon with whether its rule details are expanded. Equality and hashing take both fields
 * into account.
 */
package app.adapters;

import com.caltanor.core.coupons.model.Coupon;

import kotlin.jvm.internal.Intrinsics;

public final class CouponAdapterItem {
    public final Coupon coupon;
    /**
     * This field is mutable and part of equals and hashCode. Changing it while the item is a key
     * in a hash-based collection leaves the item unfindable there.
     */
    public boolean isExpanded;

    public CouponAdapterItem(Coupon coupon) {
        Intrinsics.checkNotNullParameter(coupon, "coupon");
        this.coupon = coupon;
        isExpanded = false;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CouponAdapterItem)) {
            return false;
        }
        CouponAdapterItem item = (CouponAdapterItem) other;
        if (!Intrinsics.areEqual(coupon, item.coupon)) {
            return false;
        }
        return isExpanded == item.isExpanded;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns, so this equals coupon.hashCode()
        // * 31 + Boolean.hashCode(isExpanded).
        return coupon.hashCode() * 31 + (isExpanded ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        boolean isExpanded = this.isExpanded;
        return "CouponAdapterItem(coupon=" + coupon + ", isExpanded=" + isExpanded + ")";
    }
}
