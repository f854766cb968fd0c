/*
 * Produces the expiry text from the coupon's already formatted end date, or null when that text is
 * empty.
 */
package com.caltanor.core.coupons.model.rules;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.coupons.model.Coupon;
import com.caltanor.core.coupons.model.CouponRule;

public final class ValidUntil implements CouponRule {
    public static final int $stable = 0;

    @Override
    public String getViolationMessage(Coupon coupon) {
        // A zero-length formatted date returns null, so coupons without an end date produce no
        // message.
        if (coupon.getFormattedEndDate().length() <= 0) {
            return null;
        }
        CoreApplication app = CoreApplication.Companion.getInstance();
        // The formatted date is passed unchanged as the only format argument.
        Object[] formatArgs = {coupon.getFormattedEndDate()};
                return app.getString(2131952370, formatArgs);
    }
}
