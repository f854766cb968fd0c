/*
 * Single web view kind, read and written by Gson as "complement"; @Keep leaves it in place through
 * code shrinking.
 */
package com.caltanor.core.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public enum CRMWebViewKind {
    /**
     * With one constant, any other JSON string matches nothing in this enum.
     */
    @SerializedName("complement") COMPLEMENT;

    private static final EnumEntries<CRMWebViewKind> $ENTRIES;
    static {
        // The entries list is built once at class load and shared.
        CRMWebViewKind[] $VALUES = values();
        $ENTRIES = EnumEntriesKt.enumEntries($VALUES);
    }

    public static EnumEntries<CRMWebViewKind> getEntries() {
        return $ENTRIES;
    }
}
