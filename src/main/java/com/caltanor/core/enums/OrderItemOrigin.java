package com.caltanor.core.enums;

import K4.c_2;

import aa.a_2;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public enum OrderItemOrigin implements Serializable {
    /**
     * stringValue is the constant name in lowercase; for example, SEE_MORE gives see_more.
     */
    HIGHLIGHT("highlight"),
    CATEGORIES("categories"),
    SEARCHING("searching"),
    SEE_MORE("see_more");

    private static final a_2<OrderItemOrigin> $ENTRIES;

    private final String stringValue;

    static {
        OrderItemOrigin[] $VALUES = values();
        $ENTRIES = c_2.l($VALUES);
    }

    public static a_2<OrderItemOrigin> getEntries() {
        return $ENTRIES;
    }

    OrderItemOrigin(String str) {
        this.stringValue = str;
    }

    public final String getStringValue() {
        return this.stringValue;
    }
}
