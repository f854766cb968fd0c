/*
 * A parcelable key/int entry with a version. It is written as field 1 for the version, field 2 for
 * the key string and field 3 for the value. PairEntryCreator reads these back, and
 * PairMapParcelable stores its entries as a list of them.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcelkit.ParcelWriter;
import parcelkit.ParcelableBase;

public final class PairEntry extends ParcelableBase {
    public static final Parcelable.Creator<PairEntry> CREATOR = new PairEntryCreator();
    public final String key;
    public final int value;
    public final int version;

    public PairEntry(String key, int value) {
        // New entries always carry version 1. The three-argument constructor keeps whatever
        // version was read.
        this.version = 1;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(20293, parcel);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        ParcelWriter.writeString(parcel, 2, this.key, false);
        // Field 3 follows the key; the ids, not their order, decide where the reader puts each
        // value.
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.value);
        ParcelWriter.finishObject(start, parcel);
    }

    public PairEntry(int version, String key, int value) {
        this.version = version;
        this.key = key;
        this.value = value;
    }
}
