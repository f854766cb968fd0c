/*
 * Builds the text naming the products a coupon is limited to, or null when the coupon has no
 * product list.
 */
package com.caltanor.core.coupons.model.rules;

import kotlin.collections.CollectionsKt;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.coupons.model.Coupon;
import com.caltanor.core.coupons.model.CouponRule;

import java.util.List;

public final class AllowedProducts implements CouponRule {
    public static final int $stable = 0;

    @Override
    public String getViolationMessage(Coupon coupon) {
        List allowedProducts = coupon.getAllowedProducts();
        // A null list produces no message; an empty list still produces one, with an empty joined
        // part.
        if (allowedProducts == null) {
            return null;
        }
        CoreApplication app = CoreApplication.Companion.getInstance();
        // Joins with commas and no prefix, postfix or limit (-1), so [A, B] becomes "A,B" and the
        // "..." marker is never added.
        Object[] formatArgs = {CollectionsKt.joinToString((Iterable) allowedProducts, ",", "", "", -1, "...", null)};
                return app.getString(2131951670, formatArgs);
    }
}
