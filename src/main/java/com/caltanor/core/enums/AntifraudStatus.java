package com.caltanor.core.enums;

import K4.c_2;

import aa.a_2;

import androidx.annotation.Keep;

/**
 * Keep stops shrinking from removing or renaming these constants.
 */
@Keep
public enum AntifraudStatus {
    /**
     * The Portuguese labels are returned by getDisplayName. Constant order sets the ordinals and
     * the getEntries order.
     */
    CREATED("Criado"),
    IN_ANALYSIS("Em Análise"),
    APPROVED("Aprovado"),
    REPROVED("Reprovado");

    private static final a_2<AntifraudStatus> $ENTRIES;

    private final String displayName;

    static {
        AntifraudStatus[] $VALUES = values();
        $ENTRIES = c_2.l($VALUES);
    }

    public static a_2<AntifraudStatus> getEntries() {
        return $ENTRIES;
    }

    AntifraudStatus(String str) {
        this.displayName = str;
    }

    public final String getDisplayName() {
        return displayName;
    }
}
