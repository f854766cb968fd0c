/*
 * Lists four antifraud states, each paired with a fixed Portuguese label read through
 * getDisplayName. @Keep tells code shrinking to leave the type and its members in place.
 */
package com.caltanor.core.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import androidx.annotation.Keep;

@Keep
public enum AntifraudStatus {
    CREATED("Criado"),
    IN_ANALYSIS("Em Análise"),
    APPROVED("Aprovado"),
    REPROVED("Reprovado");

    /**
     * Entries list built once from values() when the class loads; getEntries returns this same
     * instance each time.
     */
    private static final EnumEntries<AntifraudStatus> $ENTRIES;

    private final String displayName;

    static {
        AntifraudStatus[] $VALUES = values();
        $ENTRIES = EnumEntriesKt.enumEntries($VALUES);
    }

    public static EnumEntries<AntifraudStatus> getEntries() {
        return $ENTRIES;
    }

    /**
     * Each constant stores its label here; the label never changes after construction.
     */
    AntifraudStatus(String str) {
        this.displayName = str;
    }

    public final String getDisplayName() {
        return displayName;
    }
}
