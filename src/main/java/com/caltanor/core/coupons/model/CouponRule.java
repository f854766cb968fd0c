/*
 * Contract for coupon rules: given a coupon, return a display string, or null.
 */
package com.caltanor.core.coupons.model;

public interface CouponRule {
    String getViolationMessage(Coupon coupon);
}
