package com.caltanor.core.enums;

import K4.c_2;

import aa.a_2;

import androidx.annotation.Keep;

import v6.b_2;

@Keep
public enum KindForPromotionCalculation {
    /**
     * The annotation strings add an _item suffix and a longer prefix, so they differ from the
     * constant names.
     */
    @b_2("full_price_item") FULL_PRICE,
    @b_2("promotional_price_item") PROMOTIONAL_PRICE;

    private static final a_2<KindForPromotionCalculation> $ENTRIES;

    static {
        KindForPromotionCalculation[] $VALUES = values();
        $ENTRIES = c_2.l($VALUES);
    }

    public static a_2<KindForPromotionCalculation> getEntries() {
        return $ENTRIES;
    }

}
