/*
 * Returns one fixed resource string whatever the coupon, so this rule never returns null.
 */
package com.caltanor.core.coupons.model.rules;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.coupons.model.Coupon;
import com.caltanor.core.coupons.model.CouponRule;

public final class NoTaxesDiscounts implements CouponRule {
    public static final int $stable = 0;

    @Override
    public String getViolationMessage(Coupon coupon) {
        // The coupon argument is never read; the result depends only on the application's
        // resources.
        CoreApplication app = CoreApplication.Companion.getInstance();
        String string = app.getString(2131952183);
        return string;
    }
}
