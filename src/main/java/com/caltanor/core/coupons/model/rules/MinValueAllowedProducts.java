/*
 * Produces text pairing a minimum spend with the product list it applies to, or null when either
 * part is unset.
 */
package com.caltanor.core.coupons.model.rules;

import app.format.CurrencyFormatter;

import kotlin.collections.CollectionsKt;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.coupons.model.Coupon;
import com.caltanor.core.coupons.model.CouponRule;

import java.util.List;

public final class MinValueAllowedProducts implements CouponRule {
    public static final int $stable = 0;

    @Override
    public String getViolationMessage(Coupon coupon) {
        double minValueAllowedProducts = coupon.getMinValueAllowedProducts();
        List allowedProducts;
        // Both must hold: a strictly positive minimum (0 or NaN gives null) and a non-null list.
        // The list is assigned inside the condition, so it is read once.
        if (!(minValueAllowedProducts > 0.0d) || (allowedProducts =
                coupon.getAllowedProducts()) == null) {
            return null;
        }
        CoreApplication app = CoreApplication.Companion.getInstance();
        // Two format arguments, in order: the currency-formatted minimum, then the comma-joined
        // products; for [A, B] the second is "A,B".
        Object[] formatArgs = {CurrencyFormatter.format(Double.valueOf(coupon.getMinValueAllowedProducts())), CollectionsKt.joinToString((Iterable) allowedProducts, ",", "", "", -1, "...", null)};
                return app.getString(2131952099, formatArgs);
    }
}
