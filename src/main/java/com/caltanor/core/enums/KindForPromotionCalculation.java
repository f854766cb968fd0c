/*
 * How an item is classed when a promotion is worked out: full or promotional price, read and
 * written by Gson under the JSON names below.
 */
package com.caltanor.core.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public enum KindForPromotionCalculation {
    /**
     * The JSON strings differ from the constant names ("full_price_item" for FULL_PRICE), so match
     * payloads by the annotation.
     */
    @SerializedName("full_price_item") FULL_PRICE,
    @SerializedName("promotional_price_item") PROMOTIONAL_PRICE;

    private static final EnumEntries<KindForPromotionCalculation> $ENTRIES;

    static {
        // The entries list is built once at class load and shared.
        KindForPromotionCalculation[] $VALUES = values();
        $ENTRIES = EnumEntriesKt.enumEntries($VALUES);
    }

    public static EnumEntries<KindForPromotionCalculation> getEntries() {
        return $ENTRIES;
    }

}
