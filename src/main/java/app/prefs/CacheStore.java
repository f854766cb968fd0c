/*
 * Writes string values into two preference-backed caches. save stores a value in
 * SecondaryPrefsCache's shared map and its preferences. loadAndMigrate reads a key's current value
 * from PrimaryPrefsCache, archives it if the new value differs, and then stores the new one.
 */
package app.prefs;

import app.viewbinding.BindingUtils;

import android.content.Context;
import android.content.SharedPreferences;

public class CacheStore {
   public final void save(String key, String value) {
      if (BindingUtils.isNonEmpty(value)) {
         SecondaryPrefsCache prefsCache = new SecondaryPrefsCache((Context) null);
         synchronized (prefsCache) {
            SecondaryPrefsCache.cache.put(key, value);
            SharedPreferences.Editor editor = prefsCache.prefs.edit();
            editor.putString(key, value);
            editor.apply();
         }
      }
   }

   public final void loadAndMigrate(String key, String value) {
      PrimaryPrefsCache prefsCache = new PrimaryPrefsCache((Context) null);
      String stored;
      synchronized (prefsCache) {
         // The in-memory map is checked before preferences, and the new value is only the fallback
         // default, so a key absent from both reads back as value and counts as unchanged.
         if (PrimaryPrefsCache.cache.containsKey(key)) {
            stored = PrimaryPrefsCache.cache.get(key);
         } else {
            stored = prefsCache.prefs.getString(key, value);
         }
      }

      // Keeps the previous value and marks the key as changed before storing the new one.
      if (BindingUtils.isNonEmpty(stored) && !stored.equals(value)) {
         // For key "token" going from "a" to "b", this writes "Oldtoken"="a" and
         // "tokenChanged"="1" before "token"="b".
         prefsCache.put("Old".concat(key), stored);
         prefsCache.put(key.concat("Changed"), String.valueOf(1));
      }

      prefsCache.put(key, value);
   }
}
