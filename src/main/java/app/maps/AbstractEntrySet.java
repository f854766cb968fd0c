/*
 * Gives an entry-set view its membership test and single-entry removal by casting itself to
 * EntrySet and working on that set's backing map, so only an EntrySet can use these methods. Both
 * methods return false for any argument that is not a Map.Entry.
 */
package app.maps;

import app.collections.MutableSetBase;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public abstract class AbstractEntrySet<E extends Map.Entry<? extends K, ? extends V>, K, V> extends MutableSetBase<E> {
    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Intrinsics.checkNotNullParameter(entry, "element");
        return ((EntrySet) this).backing.containsEntry(entry);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        EntrySet entrySet = (EntrySet) this;
        Intrinsics.checkNotNullParameter(entry, "element");
        BackingMap backingMap = entrySet.backing;
        backingMap.getClass();
        // The mutability check runs before the key lookup, so it takes effect even when the entry
        // turns out to be absent.
        backingMap.checkMutable();
        int index = backingMap.indexOfKey(entry.getKey());
        if (index < 0) {
            return false;
        }
        Object[] values = backingMap.valueArray;
        Intrinsics.checkNotNull(values);
        // Only remove when the stored value matches the entry's value too
        if (!Intrinsics.areEqual(values[index], entry.getValue())) {
            return false;
        }
        // A matching key alone is not enough. For example, with key "a" stored as 1, removing the
        // entry a=2 returns false and leaves the map unchanged.
        backingMap.removeAt(index);
        return true;
    }
}
