/*
 * Three person types with no extra data; @Keep leaves them in place through code shrinking.
 */
package com.caltanor.core.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import androidx.annotation.Keep;

@Keep
public enum PersonType {
    /**
     * No JSON annotations, so Gson matches these exact constant names.
     */
    PHYSICAL,
    JURIDICAL,
    ALL_TYPES;

    private static final EnumEntries<PersonType> $ENTRIES;

    static {

        PersonType[] $VALUES =
                values();
        $ENTRIES = EnumEntriesKt.enumEntries($VALUES);
    }

    public static EnumEntries<PersonType> getEntries() {
        return $ENTRIES;
    }

}
