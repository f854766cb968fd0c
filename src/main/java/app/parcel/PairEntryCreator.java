/*
 * Rebuilds a PairEntry from tagged fields: 1 is the version, 2 the key and 3 the value. Unknown
 * ids are skipped, and absent fields leave version 0, a null key or value 0.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcelkit.ParcelReader;

public final class PairEntryCreator implements Parcelable.Creator<PairEntry> {
    @Override
    public final PairEntry createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        int version = 0;
        String key = null;
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 1) {
                version = ParcelReader.readInt(header, parcel);
            } else if (fieldId == 2) {
                key = ParcelReader.readString(header, parcel);
            } else if (fieldId != 3) {
                ParcelReader.skipField(header, parcel);
            } else {
                value = ParcelReader.readInt(header, parcel);
            }
        }
        // Checks that reading stopped exactly at the object's end.
        ParcelReader.ensureAtEnd(end, parcel);
        return new PairEntry(version, key, value);
    }

    @Override
    public final PairEntry[] newArray(int size) {
        return new PairEntry[size];
    }
}
