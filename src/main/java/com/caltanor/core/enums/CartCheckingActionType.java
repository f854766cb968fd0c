package com.caltanor.core.enums;

import K4.c_2;

import aa.a_2;

import androidx.annotation.Keep;

import v6.b_2;

@Keep
public enum CartCheckingActionType {
    /**
     * Constant order fixes the ordinals and the order getEntries returns.
     */
    @b_2("remove") REMOVE,
    @b_2("replace") REPLACE;

    private static final a_2<CartCheckingActionType> $ENTRIES;

    static {
            CartCheckingActionType[] $VALUES = values();
        $ENTRIES = c_2.l($VALUES);
    }

    public static a_2<CartCheckingActionType> getEntries() {
        return $ENTRIES;
    }
}
