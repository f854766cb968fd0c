package app.strings;

import kotlin.text.StringsKt;

/** Kotlin's String.replace(oldValue, newValue) with its default (case-sensitive). */
public final class StringUtils {
    private StringUtils() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
