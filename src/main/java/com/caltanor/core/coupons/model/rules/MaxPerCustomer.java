/*
 * Produces the per-customer usage limit text when the coupon sets a positive limit; otherwise
 * returns null.
 */
package com.caltanor.core.coupons.model.rules;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.coupons.model.Coupon;
import com.caltanor.core.coupons.model.CouponRule;

public final class MaxPerCustomer implements CouponRule {
    public static final int $stable = 0;

    @Override
    public String getViolationMessage(Coupon coupon) {
        // Zero or negative counts return null; a limit of 3 is boxed and passed as the only format
        // argument.
        if (coupon.getMaxPerCustomer() > 0) {
            CoreApplication app = CoreApplication.Companion.getInstance();
            Object[] formatArgs = {Integer.valueOf(coupon.getMaxPerCustomer())};
                    return app.getString(2131951814, formatArgs);
        }
        return null;
    }
}
