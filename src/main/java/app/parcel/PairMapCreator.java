/*
 * Rebuilds a PairMapParcelable from tagged fields. Field 1 is the version and field 2 is a typed
 * list of PairEntry. That list goes to the constructor, which refills both lookup maps.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcelkit.ParcelReader;

import java.util.ArrayList;

public final class PairMapCreator implements Parcelable.Creator<PairMapParcelable> {
    @Override
    public final PairMapParcelable createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        int version = 0;
        // Stays null unless field 2 appears in the parcel.
        ArrayList entries = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 1) {
                version = ParcelReader.readInt(header, parcel);
            } else if (fieldId != 2) {
                ParcelReader.skipField(header, parcel);
            } else {
                // Each list element is decoded with PairEntry.CREATOR.
                entries = ParcelReader.readTypedList(parcel, header, PairEntry.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new PairMapParcelable(version, entries);
    }

    @Override
    public final PairMapParcelable[] newArray(int size) {
        return new PairMapParcelable[size];
    }
}
