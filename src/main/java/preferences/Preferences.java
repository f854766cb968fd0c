package preferences;

import com.caltanor.core.CoreApplication;

/** Static reads of the app's preferences (the store CoreApplication hands out). */
public final class Preferences {
    private Preferences() {
    }

    /** The stored text under key, or null when none is stored. */
    public static String getString(String key) {
        return CoreApplication.Companion.getPreferences().getString(key);
    }
}
