/*
 * Coupon discount kinds, which Gson reads and writes as the codes "0" to "3" instead of constant
 * names.
 */
package com.caltanor.core.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public enum CouponType {
    /**
     * The code order matters: "2" means FREE_DELIVERY, so changing an annotation changes how
     * stored or received JSON is read.
     */
    @SerializedName("0")
    ABSOLUTE,
    @SerializedName("1")
    PERCENTAGE,
    @SerializedName("2")
    FREE_DELIVERY,
    @SerializedName("3")
    FREE_DELIVERY_PLUS_PERCENTAGE;

    private static final EnumEntries<CouponType> $ENTRIES;

    static {
        // The entries list is built once at class load and shared.
        CouponType[] $VALUES = values();
        $ENTRIES = EnumEntriesKt.enumEntries($VALUES);
    }

    public static EnumEntries<CouponType> getEntries() {
        return $ENTRIES;
    }
}
