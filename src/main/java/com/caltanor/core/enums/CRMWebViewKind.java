package com.caltanor.core.enums;

import K4.c_2;

import aa.a_2;

import androidx.annotation.Keep;

import v6.b_2;

@Keep
public enum CRMWebViewKind {
    /**
     * There is a single constant, so getEntries is built from a one-element values() array.
     */
    @b_2("complement") COMPLEMENT;

    private static final a_2<CRMWebViewKind> $ENTRIES;
    static {
        CRMWebViewKind[] $VALUES = values();
        $ENTRIES = c_2.l($VALUES);
    }

    public static a_2<CRMWebViewKind> getEntries() {
        return $ENTRIES;
    }
}
