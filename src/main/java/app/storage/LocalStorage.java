/*
 * Each of the five accessors returns whatever CoreApplication.Companion.getPreferences() returns,
 * so the names are interchangeable. The four string methods are identical too: each returns prefix
 * + value + suffix, and Java concatenation turns a null argument into the text "null", so
 * concat("a", null, "b") gives "anullb".
 */
package app.storage;

import app.impulse.PreferencesStore;

import com.caltanor.core.CoreApplication;

/**
 * Static access to the app preferences, plus the string joins that callers build their messages
 * with.
 */
public final class LocalStorage {

    /**
     * No instances; every member is static.
     */
    private LocalStorage() {
    }

    public static PreferencesStore getPreferences() {
        return CoreApplication.Companion.getPreferences();
    }

    public static PreferencesStore getInstance() {
        return getPreferences();
    }

    public static PreferencesStore get() {
        return getPreferences();
    }

    public static PreferencesStore getStore() {
        return getPreferences();
    }

    public static PreferencesStore editor() {
        return getPreferences();
    }

    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    public static String join(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    public static String buildMessage(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    public static String surround(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
