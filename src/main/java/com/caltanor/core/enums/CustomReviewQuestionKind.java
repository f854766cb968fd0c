package com.caltanor.core.enums;

import K4.c_2;

import aa.a_2;

import androidx.annotation.Keep;

import v6.b_2;

@Keep
public enum CustomReviewQuestionKind {
    /**
     * OPTIONS_SELECT pairs with the annotation string option_select, which is singular, so the
     * name and the string differ.
     */
    @b_2("option_select") OPTIONS_SELECT,
    @b_2("scale") SCALE,
    @b_2("text") TEXT,
    @b_2("nps") NPS;

    private static final a_2<CustomReviewQuestionKind> $ENTRIES;

    static {
        CustomReviewQuestionKind[] $VALUES = values();
        $ENTRIES = c_2.l($VALUES);
    }

    public static a_2<CustomReviewQuestionKind> getEntries() {
        return $ENTRIES;
    }
}
