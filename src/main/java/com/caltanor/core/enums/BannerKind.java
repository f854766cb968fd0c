package com.caltanor.core.enums;

import K4.c_2;

import aa.a_2;

import androidx.annotation.Keep;

import v6.b_2;

@Keep
public enum BannerKind {
    /**
     * The annotation strings are lowercase forms of the constant names. A rename must keep both
     * sides in step.
     */
    @b_2("associated_products") ASSOCIATED_PRODUCTS,
    @b_2("flipbook") FLIPBOOK;

    private static final a_2<BannerKind> $ENTRIES;

    static {
        BannerKind[] $VALUES = values();
        $ENTRIES = c_2.l($VALUES);
    }

    public static a_2<BannerKind> getEntries() {
        return $ENTRIES;
    }
}
