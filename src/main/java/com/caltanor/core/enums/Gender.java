/*
 * Gender options, each with a one-letter short name, a Portuguese display label and the int kept
 * in izioValue. Gson writes the value name and reads either the value or an alternate. toString
 * returns the label, so string conversion shows the label.
 */
package com.caltanor.core.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public enum Gender {
    /**
     * Reading accepts "male", "M" or "2" as MALE; writing always produces "male".
     */
    @SerializedName(alternate = {"M", "2"}, value = "male")
    MALE("M", "Masculino", 2),
    @SerializedName(alternate = {"F", "1"}, value = "female")
    FEMALE("F", "Feminino", 1),
    @SerializedName(alternate = {"O", "3"}, value = "other")
    OTHER("O", "Outro", 3),
    /**
     * UNKNOWN has no alternates, so only "unknown" reads as it. Its label is a prompt to choose,
     * shown when no gender is set.
     */
    @SerializedName("unknown")
    UNKNOWN("U", "Selecione seu gênero", 0);

    private static final EnumEntries<Gender> $ENTRIES;
    private final String displayName;
    /**
     * The ints are 2, 1, 3 and 0 for MALE, FEMALE, OTHER and UNKNOWN, matching the numeric
     * alternates of the first three constants.
     */
    private final int izioValue;
    private final String shortName;

    static {
        Gender[] $VALUES = values();
        $ENTRIES = EnumEntriesKt.enumEntries($VALUES);
    }

    public static EnumEntries<Gender> getEntries() {
        return $ENTRIES;
    }

    Gender(String str, String str2, int i) {
        this.shortName = str;
        this.displayName = str2;
        this.izioValue = i;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final int getIzioValue() {
        return this.izioValue;
    }

    public final String getShortName() {
        return this.shortName;
    }

    /**
     * Only affects string conversion; Gson goes by SerializedName, so JSON output does not change.
     */
    @Override
    public String toString() {
        return this.displayName;
    }
}
