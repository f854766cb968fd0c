/*
 * A two-way lookup between string keys and int values. map goes from key to value and reverseMap
 * from value to key. It is parcelled as field 1 for the version and field 2 for a list of
 * PairEntry, and PairMapCreator reads that back.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import fieldmap.FieldMapping;
import parcelkit.ParcelWriter;
import parcelkit.ParcelableBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class PairMapParcelable extends ParcelableBase implements FieldMapping.Converter<String, Integer> {
    public static final Parcelable.Creator<PairMapParcelable> CREATOR = new PairMapCreator();
    public final int version;
    /**
     * Key to value.
     */
    public final HashMap map = new HashMap();
    /**
     * Value to key.
     */
    public final SparseArray reverseMap = new SparseArray();

    public PairMapParcelable() {
        this.version = 1;
    }

    public PairMapParcelable(int version, ArrayList entries) {
        this.version = version;
        int size = entries.size();
        int index = 0;
        while (index < size) {
            Object obj = entries.get(index);
            index++;
            PairEntry pairEntry = (PairEntry) obj;
            String key = pairEntry.key;
            int value = pairEntry.value;
            // Duplicates are not rejected. For entries ("a",1) then ("a",2), map ends with a→2
            // while reverseMap holds both 1→a and 2→a. For ("a",1) then ("b",1), reverseMap keeps
            // 1→b.
            this.map.put(key, Integer.valueOf(value));
            this.reverseMap.put(value, key);
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(20293, parcel);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        // Entries are rebuilt from map alone, in HashMap iteration order, so reverseMap-only pairs
        // left by duplicate keys are not written.
        ArrayList entries = new ArrayList();
        HashMap hashMap = this.map;
        for (String key : (Set<String>) hashMap.keySet()) {
            entries.add(new PairEntry(key, ((Integer) hashMap.get(key)).intValue()));
        }
        ParcelWriter.writeTypedList(parcel, 2, entries, false);
        ParcelWriter.finishObject(start, parcel);
    }
}
