package com.caltanor.core.enums;

import K4.c_2;

import aa.a_2;

import androidx.annotation.Keep;

@Keep
public enum PersonType {
    /**
     * Constant order fixes the ordinals and the order getEntries returns.
     */
    PHYSICAL,
    JURIDICAL;

    private static final a_2<PersonType> $ENTRIES;

    static {

        PersonType[] $VALUES =
                values();
        $ENTRIES = c_2.l($VALUES);
    }

    public static a_2<PersonType> getEntries() {
        return $ENTRIES;
    }

}
