package com.caltanor.core.enums;

import K4.c_2;

import aa.a_2;

import androidx.annotation.Keep;

import v6.b_2;

@Keep
public enum CRMCompany {
    @b_2("propz") PROPZ,
    @b_2("mercafacil") MERCAFACIL,
    @b_2("izio") IZIO,
    @b_2("zoombox") ZOOMBOX,
    /**
     * The annotation string differs from the constant name here, so the two must not be assumed
     * equal.
     */
    @b_2("recibom") EXTRABOM;

    private static final a_2<CRMCompany> $ENTRIES;

    static {
        CRMCompany[] $VALUES = values();
        $ENTRIES = c_2.l($VALUES);
    }

    public static a_2<CRMCompany> getEntries() {
        return $ENTRIES;
    }
}
