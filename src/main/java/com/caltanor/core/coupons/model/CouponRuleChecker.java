/*
 * Holds one ordered list of coupon rule instances, built once when the class loads and shared
 * through a static getter. The rule classes shown hold no instance fields, so one shared instance
 * of each serves every coupon. Each rule's getViolationMessage is then called per coupon.
 */
package com.caltanor.core.coupons.model;

import kotlin.collections.CollectionsKt;

import com.caltanor.core.coupons.model.rules.AllowedProducts;
import com.caltanor.core.coupons.model.rules.MaxPerCustomer;
import com.caltanor.core.coupons.model.rules.MinPurchaseValue;
import com.caltanor.core.coupons.model.rules.MinValueAllowedProducts;
import com.caltanor.core.coupons.model.rules.NoMoneyConvertible;
import com.caltanor.core.coupons.model.rules.NoTaxesDiscounts;
import com.caltanor.core.coupons.model.rules.NonCumulative;
import com.caltanor.core.coupons.model.rules.OneUsePerOrder;
import com.caltanor.core.coupons.model.rules.PersonalUse;
import com.caltanor.core.coupons.model.rules.PhysicalStoreAllowed;
import com.caltanor.core.coupons.model.rules.UniqueUse;
import com.caltanor.core.coupons.model.rules.ValidUntil;

import java.util.List;

public final class CouponRuleChecker {
    public static final int $stable = 0;
    /**
     * An empty holder; the list and its getter are static members of the outer class.
     */
    public static final Companion Companion;

    private static final List<CouponRule> rules;

    public static final class Companion {
    }

    static {
        Companion = new Companion();
        // Twelve rules, listed in the order anyone iterating getRules visits them; reordering here
        // changes the order of the resulting messages.
        rules = CollectionsKt.listOf(new CouponRule[]{
                new ValidUntil(), new MaxPerCustomer(),
                new NonCumulative(), new PhysicalStoreAllowed(),
                new AllowedProducts(), new OneUsePerOrder(),
                new UniqueUse(), new PersonalUse(),
                new NoTaxesDiscounts(), new NoMoneyConvertible(),
                new MinPurchaseValue(), new MinValueAllowedProducts()
        });
    }

    /**
     * Returns the shared list itself, not a copy, so every caller sees the same instances.
     */
    public static final List<CouponRule> getRules() {
        return rules;
    }

}
