/*
 * Maps objects to values by reference identity. Keys are kept sorted by System.identityHashCode in
 * one array, and values sit at the same indices in a parallel array; size counts the used slots.
 * get and put both go through indexOf, which binary-searches the hash and, on a tie, scans the
 * neighbouring slots for the same reference. A miss comes back as minus the insertion point minus
 * one. put either overwrites the value of a found key or inserts at the decoded point, doubling
 * both arrays when they are full.
 */
package selection.gesture;

public final class IdentityArrayMap {
   public Object keys;
   public Object values;
   public int size;

   public Object get(Object key) {
      int slot = this.indexOf(key);
      // A null result means either that there is no such key or that the stored value is null.
      return slot >= 0 ? ((Object[]) this.values)[slot] : null;
   }

   // Binary search by identity hash; on a miss returns -(insertion point + 1).
   public int indexOf(Object key) {
      int hash = System.identityHashCode(key);
      int min = 0;
      int max = this.size - 1;

      for(Object[] searchableKeys = (Object[]) this.keys; min <= max; searchableKeys = (Object[])this.keys) {
         // + binds tighter than >>>, so this is (min + max) >>> 1. The unsigned shift keeps the
         // midpoint non-negative even if the sum overflows; for example, min 0 and max 9 give 4.
         int median = min + max >>> 1;
         Object medianKey = searchableKeys[median];
         int medianHash = System.identityHashCode(medianKey);
         if (medianHash < hash) {
            min = median + 1;
         } else if (medianHash > hash) {
            max = median - 1;
         } else {
            if (key == medianKey) {
               return median;
            }

            // Several keys share this identity hash: scan both neighbours.
            searchableKeys = (Object[])this.keys;
            int itemsToCheck = this.size;

            // Keys with equal hashes sit next to each other in the sorted array, so the scan stops
            // at the first neighbour with a different hash.
            for(int i = median - 1; -1 < i; --i) {
               Object potentialKey = searchableKeys[i];
               if (potentialKey == key) {
                  return i;
               }

               if (System.identityHashCode(potentialKey) != hash) {
                  break;
               }
            }

            for(int i = median + 1; i < itemsToCheck; ++i) {
               Object potentialKey = searchableKeys[i];
               if (potentialKey == key) {
                  return i;
               }

               if (System.identityHashCode(potentialKey) != hash) {
                  // This is a miss inside the run of equal hashes. Inserting at i keeps that run
                  // together.
                  return -(i + 1);
               }
            }

            return -(itemsToCheck + 1);
         }
      }

      // Plain miss: with key hashes [10, 20, 30] and a search for 25, min ends at 2 and the result
      // is -3.
      return -(min + 1);
   }

   public void put(Object key, M.a_2 value) {
      Object[] mapKeys = (Object[]) this.keys;
      Object[] mapValues = (Object[]) this.values;
      int mapSize = this.size;
      int keyIndex = this.indexOf(key);
      if (keyIndex >= 0) {
         mapValues[keyIndex] = value;
      } else {
         // Decodes the miss; for example, -3 becomes index 2.
         int index = -(keyIndex + 1);
         // Both arrays double only when every slot is used, so a full 16-slot map grows to 32.
         boolean needsCapacity = mapSize == mapKeys.length;
         Object[] newKeys = needsCapacity ? new Object[mapKeys.length * 2] : mapKeys;
         K4.c_2.f(mapKeys, index + 1, newKeys, index, mapSize);
         if (needsCapacity) {
            K4.c_2.h(mapKeys, 0, newKeys, index, 6);
         }

         newKeys[index] = key;
         // Without growth, the same arrays are kept and filled in place.
         this.keys = needsCapacity ? newKeys : this.keys;
         Object[] newValues = needsCapacity ? new Object[mapValues.length * 2] : mapValues;
         K4.c_2.f(mapValues, index + 1, newValues, index, mapSize);
         if (needsCapacity) {
            K4.c_2.h(mapValues, 0, newValues, index, 6);
         }

         newValues[index] = value;
         this.values = needsCapacity ? newValues : this.values;
         ++this.size;
      }
   }

   public IdentityArrayMap() {
      this.keys = new Object[16];
      this.values = new Object[16];
   }

   /**
    * keys and values stay null here. get still returns null while size is 0, since the search loop
    * never runs. put throws NullPointerException at mapKeys.length until the arrays are assigned.
    */
   public IdentityArrayMap(int ignored) {}
}
