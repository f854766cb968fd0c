package app.crm;

import com.caltanor.core.CoreApplication;

import app.impulse.PreferencesStore;

/**
 * The CRM (club) login state. Storage.reset forgets the club login on logout.
 */
public final class CrmManager {

    public static final class Storage {

        /** Overwrites the stored club user with empty values and clears the club login flag. */
        public static void reset() {
            PreferencesStore preferences = CoreApplication.Companion.getPreferences();
            preferences.putString("CRM_USER_ID", "");
            preferences.putString("CRM_USER_NAME", "");
            preferences.putBoolean("IS_CRM_LOGGED", Boolean.FALSE);
        }
    }
}
