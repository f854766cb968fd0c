/*
 * Banner kinds read from and written to JSON by Gson under snake_case names rather than the
 * constant names.
 */
package com.caltanor.core.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public enum BannerKind {
    /**
     * Gson maps the JSON string "associated_products" to this constant and writes it back the same
     * way.
     */
    @SerializedName("associated_products") ASSOCIATED_PRODUCTS,
    @SerializedName("flipbook") FLIPBOOK;

    private static final EnumEntries<BannerKind> $ENTRIES;

    static {
        // The entries list is built once at class load and then shared.
        BannerKind[] $VALUES = values();
        $ENTRIES = EnumEntriesKt.enumEntries($VALUES);
    }

    public static EnumEntries<BannerKind> getEntries() {
        return $ENTRIES;
    }
}
