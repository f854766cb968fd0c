package com.caltanor.core.enums;

import K4.c_2;

import aa.a_2;

import androidx.annotation.Keep;

import v6.b_2;

@Keep
public enum CouponType {
    /**
     * The annotation strings are the digits 0 to 3, matching declaration order. Reordering the
     * constants breaks that match with their ordinals.
     */
    @b_2("0")
    ABSOLUTE,
    @b_2("1")
    PERCENTAGE,
    @b_2("2")
    FREE_DELIVERY,
    @b_2("3")
    FREE_DELIVERY_PLUS_PERCENTAGE;

    private static final a_2<CouponType> $ENTRIES;

    static {
        CouponType[] $VALUES = values();
        $ENTRIES = c_2.l($VALUES);
    }

    public static a_2<CouponType> getEntries() {
        return $ENTRIES;
    }
}
