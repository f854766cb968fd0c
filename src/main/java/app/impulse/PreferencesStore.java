package app.impulse;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps the preferences file named after the package plus "_preferences", in private mode. This is
 * the same file ConfigManager reads.
 */
public final class PreferencesStore {
    public final SharedPreferences prefs;

    public PreferencesStore(Context context) {
        SharedPreferences defaultSharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(...)");
        this.prefs = defaultSharedPreferences;
    }

    public final boolean getBoolean(String str) {
        // Missing keys read as false, 0 and "".
        return this.prefs.getBoolean(str, false);
    }

    public final int getInt(String str) {
        return this.prefs.getInt(str, 0);
    }

    public final String getString(String str) {
        String string = this.prefs.getString(str, "");
        // Never returns null, so callers can call length() directly.
        return string == null ? "" : string;
    }

    public final void putBoolean(String key, Boolean value) {
        // The value is unboxed, so it must not be null. apply() writes in the background.
        this.prefs.edit().putBoolean(key, value).apply();
    }

    /**
     * The argument order is value first, then key.
     */
    public final void putInt(Integer num, String str) {
        this.prefs.edit().putInt(str, num).apply();
    }

    public final void putString(String str, String str2) {
        // A null value is ignored and the stored one stays, so null can never clear a key.
        if (str2 != null) {
            this.prefs.edit().putString(str, str2).apply();
        }
    }

    /**
     * Like putString, but a null value removes the key.
     */
    public final void putString2(String key, String value) {
        this.prefs.edit().putString(key, value).apply();
    }

    /**
     * Same as putBoolean.
     */
    public final void putBoolean2(String key, Boolean value) {
        putBoolean(key, value);
    }

    /**
     * Same as getBoolean, under the name ProductsActivity uses.
     */
    public final boolean getFlag(String key) {
        return getBoolean(key);
    }

    /**
     * Same as putBoolean, under the name ProductsActivity uses.
     */
    public final void setFlag(String key, Boolean value) {
        putBoolean(key, value);
    }

    /**
     * Same as putString, under the name ProductsActivity uses.
     */
    public final void setString(String key, String value) {
        putString(key, value);
    }

    /**
     * Same as putString, under the short name some callers use.
     */
    public final void put(String key, String value) {
        putString(key, value);
    }
}
