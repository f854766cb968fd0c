/*
 * Mirrors the "PrimaryCache" preferences in a static map shared by every instance. The first
 * constructor call loads all stored entries into that map, and put writes each change to both the
 * map and the preferences.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PrimaryPrefsCache {
   public static ConcurrentHashMap<String, String> cache;
   public final SharedPreferences prefs;

   public PrimaryPrefsCache(Context context) {
      this.prefs = context.getApplicationContext().getSharedPreferences("PrimaryCache", 0);
      // The in-memory copy is filled from the stored preferences only once.
      synchronized (PrimaryPrefsCache.class) {
         if (cache == null) {
            cache = new ConcurrentHashMap<>();
            for (Map.Entry entry : this.prefs.getAll().entrySet()) {
               // Every stored value becomes text through String.valueOf, so non-string preferences
               // such as ints or booleans are cached in their string form.
               cache.putIfAbsent((String) entry.getKey(), String.valueOf(entry.getValue()));
            }
         }
      }
   }

   public final synchronized void put(String key, String value) {
      cache.put(key, value);
      SharedPreferences.Editor editor = this.prefs.edit();
      editor.putString(key, value);
      // apply saves to disk asynchronously, but the map was updated first, so reads through cache
      // see the new value at once.
      editor.apply();
   }
}
