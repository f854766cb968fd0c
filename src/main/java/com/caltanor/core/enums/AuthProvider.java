/*
 * Two authentication provider choices with no extra data; @Keep leaves them in place through code
 * shrinking.
 */
package com.caltanor.core.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import androidx.annotation.Keep;

@Keep
public enum AuthProvider {
    FIREBASE,
    NONE;

    private static final EnumEntries<AuthProvider> $ENTRIES;

    static {
        // values() is wrapped once into the shared entries list that getEntries returns.
        AuthProvider[] $VALUES = values();
        $ENTRIES = EnumEntriesKt.enumEntries($VALUES);
    }

    public static EnumEntries<AuthProvider> getEntries() {
        return $ENTRIES;
    }
}
