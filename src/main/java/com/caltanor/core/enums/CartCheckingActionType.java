/*
 * Actions for items found by a cart check, read and written by Gson as "remove" or "replace".
 */
package com.caltanor.core.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public enum CartCheckingActionType {
    /**
     * The lowercase JSON strings map to these constants; the constant names themselves are not
     * matched.
     */
    @SerializedName("remove") REMOVE,
    @SerializedName("replace") REPLACE;

    private static final EnumEntries<CartCheckingActionType> $ENTRIES;

    static {
            // The entries list is built once at class load and shared.
            CartCheckingActionType[] $VALUES = values();
        $ENTRIES = EnumEntriesKt.enumEntries($VALUES);
    }

    public static EnumEntries<CartCheckingActionType> getEntries() {
        return $ENTRIES;
    }
}
