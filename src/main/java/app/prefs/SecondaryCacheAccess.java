/*
 * Returns the live static map of SecondaryPrefsCache itself, constructing an instance first so the
 * map gets loaded from preferences. Changes made through the returned map are seen by every other
 * user of that map.
 */
package app.prefs;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

public final class SecondaryCacheAccess {
   public static ConcurrentHashMap getSecondaryCache(Context context) {
      SecondaryPrefsCache prefsCache = new SecondaryPrefsCache(context);
      ConcurrentHashMap cache;
      synchronized (prefsCache) {
         cache = SecondaryPrefsCache.cache;
      }
      return cache;
   }
}
