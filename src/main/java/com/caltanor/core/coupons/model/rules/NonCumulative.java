/*
 * Gives a fixed message for coupons that cannot be combined, and null for cumulative ones.
 */
package com.caltanor.core.coupons.model.rules;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.coupons.model.Coupon;
import com.caltanor.core.coupons.model.CouponRule;

public final class NonCumulative implements CouponRule {
    public static final int $stable = 0;

    @Override
    public String getViolationMessage(Coupon coupon) {
        // Cumulative coupons stop here with null; only non-cumulative coupons reach the resource
        // lookup.
        if (coupon.getCumulative()) {
            return null;
        }
                return CoreApplication.Companion.getInstance().getString(2131952184);
    }
}
