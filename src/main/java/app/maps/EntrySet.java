/*
 * Exposes a BackingMap as a set of its entries. Size, emptiness, clearing, bulk containment and
 * iteration all delegate to that map. Adding entries is refused with
 * UnsupportedOperationException. Bulk removal and retention first run the map's mutability check
 * and then use the inherited logic.
 */
package app.maps;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class EntrySet<K, V> extends AbstractEntrySet {
   /**
    * Holds the reference passed in, not a copy, so clear or remove through this set changes the
    * map itself.
    */
   public final BackingMap<K, V> backing;

   public EntrySet(BackingMap<K, V> backing) {
      Intrinsics.checkNotNullParameter(backing, "backing");
      this.backing = backing;
   }

   @Override
   public final boolean add(Object element) {
      // The null check on the element runs before the refusal, so a null argument fails that check
      // instead of reaching UnsupportedOperationException.
      Intrinsics.checkNotNullParameter((Map.Entry) element, "element");
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean addAll(Collection elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      throw new UnsupportedOperationException();
   }

   @Override
   public final int getSize() {
      return this.backing.size;
   }

   @Override
   public final void clear() {
      this.backing.clear();
   }

   @Override
   public final boolean containsAll(Collection elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      return this.backing.containsAllEntries(elements);
   }

   @Override
   public final boolean isEmpty() {
      return this.backing.isEmpty();
   }

   @Override
   public final Iterator<Map.Entry<K, V>> iterator() {
      BackingMap<K, V> map = this.backing;
      map.getClass();
      return new BackingMap.EntryIterator<>(map);
   }

   @Override
   public final boolean removeAll(Collection elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      // The check runs before the inherited removeAll, so it happens even when elements is empty
      // or matches nothing.
      this.backing.checkMutable();
      return super.removeAll(elements);
   }

   @Override
   public final boolean retainAll(Collection elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      this.backing.checkMutable();
      return super.retainAll(elements);
   }
}
