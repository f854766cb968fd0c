/*
 * Produces the minimum purchase text, with the amount formatted as currency, or null when no
 * positive minimum is set.
 */
package com.caltanor.core.coupons.model.rules;

import app.format.CurrencyFormatter;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.coupons.model.Coupon;
import com.caltanor.core.coupons.model.CouponRule;

public final class MinPurchaseValue implements CouponRule {
    public static final int $stable = 0;

    @Override
    public String getViolationMessage(Coupon coupon) {
        // The negated comparison also returns null for NaN, because NaN > 0 is false; only
        // strictly positive amounts go on.
        if (!(coupon.getMinPurchaseValue() > 0.0d)) {
            return null;
        }
        CoreApplication app = CoreApplication.Companion.getInstance();
        Object[] formatArgs = {CurrencyFormatter.format(Double.valueOf(coupon.getMinPurchaseValue()))};
                return app.getString(2131952098, formatArgs);
    }
}
