package com.caltanor.core.enums;

import K4.c_2;

import aa.a_2;

import androidx.annotation.Keep;

import v6.b_2;

@Keep
public enum DeliveryType {
    /**
     * value holds 1 and 2, not the ordinals 0 and 1. codename repeats the annotation string.
     */
    @b_2("delivery") DELIVERY(1, "delivery"),
    @b_2("drivethru") DRIVETHRU(2, "drivethru");

    private static final a_2<DeliveryType> $ENTRIES;

    private final String codename;

    private final int value;
    static {
        DeliveryType[] $VALUES = values();
        $ENTRIES = c_2.l($VALUES);
    }

    public static a_2<DeliveryType> getEntries() {
        return $ENTRIES;
    }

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
