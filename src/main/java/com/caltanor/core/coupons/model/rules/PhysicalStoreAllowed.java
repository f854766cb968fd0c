/*
 * Gives a fixed message when the coupon can be used in a physical store, and null otherwise.
 */
package com.caltanor.core.coupons.model.rules;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.coupons.model.Coupon;
import com.caltanor.core.coupons.model.CouponRule;

public final class PhysicalStoreAllowed implements CouponRule {
    public static final int $stable = 0;

    @Override
    public String getViolationMessage(Coupon coupon) {
        // A false flag returns null; the message appears only when getPhysicalStoreAllowed is
        // true.
        if (!coupon.getPhysicalStoreAllowed()) {
            return null;
        }
                return CoreApplication.Companion.getInstance().getString(2131952237);
    }
}
