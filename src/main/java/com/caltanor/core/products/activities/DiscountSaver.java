/*
 * Two-argument callback for the automatic-coupon request. It takes the coupon list and an error
 * string, picks one coupon and writes it as JSON under the DISCOUNTS preference, or writes an
 * empty string when the pick cannot be used. An error or an empty list resets AutomaticDiscount
 * instead. Either way it ends by saving the current AutomaticDiscount instance, if one exists.
 */
package com.caltanor.core.products.activities;

import json.GsonProvider;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.google.gson.Gson;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.coupons.model.Coupon;
import com.caltanor.core.enums.CouponType;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.AutomaticDiscount;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.Collection;
import java.util.List;

public final class DiscountSaver extends Lambda implements Function2 {
    public static final DiscountSaver INSTANCE = new DiscountSaver(2);

    public DiscountSaver(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object couponsResult, Object errorResult) {
        List coupons = (List) couponsResult;
        String error = (String) errorResult;
        // A non-null error takes the reset branch even when coupons also arrive, and so does a
        // null or empty list.
        if (error == null && coupons != null && !((Collection) coupons).isEmpty()) {
            Gson gson = GsonProvider.create();
            Coupon discount;
            if (coupons.size() == 1) {
                discount = (Coupon) CollectionsKt.first(coupons);
            } else {
                discount = (Coupon) CollectionsKt.first(coupons);
                // The loop also visits the starting coupon. Compared with itself, both tests below
                // are false, so it never replaces itself.
                for (Coupon item : (List<Coupon>) coupons) {
                    // The cart total is subtracted on both sides, so the comparison is really by
                    // minimum purchase. With total 50, current minimum 100 and item minimum 80, 30
                    // < 50 makes the item more attractive.
                    double referenceCurrentValue = discount.getMinPurchaseValue() - Cart.Companion.getInstance().getTotalPrice();
                    boolean moreAttractive = (item.getMinPurchaseValue() - Cart.Companion.getInstance().getTotalPrice()) < referenceCurrentValue;
                    // An item with a higher minimum still qualifies when its discount value is
                    // larger than the current pick's.
                    boolean reached = !moreAttractive
                            && (referenceCurrentValue < item.getMinPurchaseValue() - Cart.Companion.getInstance().getTotalPrice())
                            && (item.getDiscountValue() > discount.getDiscountValue());

                    if (moreAttractive || reached) {
                        // Free delivery plus percentage counts only with a known delivery method
                        // that is not drive-thru, and it still needs a positive value.
                        boolean discountApplies = item.getDiscountType() == CouponType.PERCENTAGE
                                || item.getDiscountType() == CouponType.ABSOLUTE;
                        if (!discountApplies && item.getDiscountType() == CouponType.FREE_DELIVERY_PLUS_PERCENTAGE) {
                            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
                            discountApplies = deliveryMethod != null && !deliveryMethod.isDrivethru();
                        }
                        // Plain free delivery needs no value, only a non-drive-thru delivery
                        // method. Any other type keeps the current pick.
                        if (discountApplies && item.getDiscountValue() > 0.0) {
                            discount = item;
                        } else if (item.getDiscountType() == CouponType.FREE_DELIVERY) {
                            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
                            if (deliveryMethod != null && !deliveryMethod.isDrivethru()) {
                                discount = item;
                            }
                        }
                    }
                }
            }

            DeliveryMethod deliveryMethod;
            // The kept coupon is not type-checked before this point. A free-delivery pick under
            // drive-thru, or any product-exclusive coupon, is stored as an empty string instead of
            // JSON.
            if ((discount.getDiscountType() == CouponType.FREE_DELIVERY
                    && (deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod()) != null
                    && deliveryMethod.isDrivethru())
                    || discount.isExclusiveForProducts()) {
                CoreApplication.Companion.getPreferences().putString2("DISCOUNTS", "");
            } else {
                String json = gson.toJson(discount);
                CoreApplication.Companion.getPreferences().putString2("DISCOUNTS", json);
            }

        } else {
            AutomaticDiscount.Companion.reset();
        }

        AutomaticDiscount discountObject = AutomaticDiscount.Companion.getInstance();
        if (discountObject != null) {
            discountObject.save();
        }
        return Unit.INSTANCE;
    }
}
