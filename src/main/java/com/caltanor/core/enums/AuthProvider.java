package com.caltanor.core.enums;

import K4.c_2;

import aa.a_2;

import androidx.annotation.Keep;

@Keep
public enum AuthProvider {
    /**
     * Constant order fixes the ordinals and the order getEntries returns.
     */
    FIREBASE,
    NONE;

    private static final a_2<AuthProvider> $ENTRIES;

    static {
        AuthProvider[] $VALUES = values();
        $ENTRIES = c_2.l($VALUES);
    }

    public static a_2<AuthProvider> getEntries() {
        return $ENTRIES;
    }
}
