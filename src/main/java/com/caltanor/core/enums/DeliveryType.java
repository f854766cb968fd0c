/*
 * Two delivery modes, each carrying a numeric value and a codename string; Gson uses the
 * SerializedName strings for JSON.
 */
package com.caltanor.core.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public enum DeliveryType {
    /**
     * The codename matches the JSON name, e.g. DRIVETHRU has value 2 and codename "drivethru".
     */
    @SerializedName("delivery") DELIVERY(1, "delivery"),
    @SerializedName("drivethru") DRIVETHRU(2, "drivethru");

    private static final EnumEntries<DeliveryType> $ENTRIES;

    private final String codename;

    /**
     * A fixed number per constant (1 or 2), separate from ordinal(); read it through getValue, not
     * the declaration position.
     */
    private final int value;
    static {
        DeliveryType[] $VALUES = values();
        $ENTRIES = EnumEntriesKt.enumEntries($VALUES);
    }

    public static EnumEntries<DeliveryType> getEntries() {
        return $ENTRIES;
    }

    /**
     * Both fields are set once here and never changed.
     */
    DeliveryType(int i, String str) {
        this.value = i;
        this.codename = str;
    }

    public final String getCodename() {
        return this.codename;
    }

    public final int getValue() {
        return this.value;
    }
}
