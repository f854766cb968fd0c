/*
 * Company choices read from and written to JSON by Gson under lowercase names set by
 * SerializedName.
 */
package com.caltanor.core.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public enum CRMCompany {
    @SerializedName("propz") PROPZ,
    @SerializedName("mercafacil") MERCAFACIL,
    @SerializedName("izio") IZIO,
    @SerializedName("zoombox") ZOOMBOX,
    /**
     * The JSON value for EXTRABOM differs from its constant name, so search by the annotation
     * string when tracing payloads.
     */
    @SerializedName("recibom") EXTRABOM;

    private static final EnumEntries<CRMCompany> $ENTRIES;

    static {
        // The entries list is built once at class load and shared by getEntries.
        CRMCompany[] $VALUES = values();
        $ENTRIES = EnumEntriesKt.enumEntries($VALUES);
    }

    public static EnumEntries<CRMCompany> getEntries() {
        return $ENTRIES;
    }
}
