/*
 * Where an order item was added from, each origin carrying a lowercase string read through
 * getStringValue.
 */
package com.caltanor.core.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public enum OrderItemOrigin implements Serializable {
    /**
     * There are no SerializedName annotations here, so Gson and Java serialization use the
     * constant names, not these strings.
     */
    HIGHLIGHT("highlight"),
    CATEGORIES("categories"),
    SEARCHING("searching"),
    SEE_MORE("see_more");

    private static final EnumEntries<OrderItemOrigin> $ENTRIES;

    /**
     * Set once by the constructor; SEE_MORE holds "see_more".
     */
    private final String stringValue;

    static {
        OrderItemOrigin[] $VALUES = values();
        $ENTRIES = EnumEntriesKt.enumEntries($VALUES);
    }

    public static EnumEntries<OrderItemOrigin> getEntries() {
        return $ENTRIES;
    }

    OrderItemOrigin(String str) {
        this.stringValue = str;
    }

    public final String getStringValue() {
        return this.stringValue;
    }
}
