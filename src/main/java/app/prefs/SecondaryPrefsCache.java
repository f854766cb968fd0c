/*
 * Mirrors the "SecondaryCache" preferences in a static map shared by all instances. It has no
 * write method, so callers such as CacheStore.save update the map and the preferences themselves.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SecondaryPrefsCache {
   public static ConcurrentHashMap<String, String> cache;
   public final SharedPreferences prefs;

   public SecondaryPrefsCache(Context context) {
      // Mode 0 is Context.MODE_PRIVATE.
      this.prefs = context.getApplicationContext().getSharedPreferences("SecondaryCache", 0);
      // The in-memory copy is filled from the stored preferences only once.
      synchronized (SecondaryPrefsCache.class) {
         if (cache == null) {
            cache = new ConcurrentHashMap<>();
            for (Map.Entry entry : this.prefs.getAll().entrySet()) {
               cache.putIfAbsent((String) entry.getKey(), String.valueOf(entry.getValue()));
            }
         }
      }
   }
}
