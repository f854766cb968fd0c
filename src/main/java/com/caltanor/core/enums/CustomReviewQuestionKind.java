/*
 * Kinds of custom review questions, which Gson reads and writes by the lowercase names set in
 * SerializedName.
 */
package com.caltanor.core.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public enum CustomReviewQuestionKind {
    /**
     * The JSON name is "option_select" (singular) while the constant is OPTIONS_SELECT, so match
     * payloads by the annotation.
     */
    @SerializedName("option_select") OPTIONS_SELECT,
    @SerializedName("scale") SCALE,
    @SerializedName("text") TEXT,
    @SerializedName("nps") NPS;

    private static final EnumEntries<CustomReviewQuestionKind> $ENTRIES;

    static {
        // The entries list is built once at class load and shared.
        CustomReviewQuestionKind[] $VALUES = values();
        $ENTRIES = EnumEntriesKt.enumEntries($VALUES);
    }

    public static EnumEntries<CustomReviewQuestionKind> getEntries() {
        return $ENTRIES;
    }
}
