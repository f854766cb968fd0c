/*
 * Rebuilds a MapEnvelope by walking the tagged fields up to the end position from the object
 * header. Field 1 supplies the version and field 2 the payload. Any other id is skipped.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcelkit.ParcelReader;

public final class MapEnvelopeCreator implements Parcelable.Creator<MapEnvelope> {
    @Override
    public final MapEnvelope createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        int version = 0;
        // A missing field keeps its default: version 0 or a null payload.
        PairMapParcelable pairMapParcelable = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header. For example, a header whose low half
            // is 2 selects the payload.
            char fieldId = (char) header;
            if (fieldId == 1) {
                version = ParcelReader.readInt(header, parcel);
            } else if (fieldId != 2) {
                ParcelReader.skipField(header, parcel);
            } else {
                pairMapParcelable = (PairMapParcelable) ParcelReader.readParcelable(parcel, header, PairMapParcelable.CREATOR);
            }
        }
        // Checks that reading stopped exactly at the object's end.
        ParcelReader.ensureAtEnd(end, parcel);
        return new MapEnvelope(version, pairMapParcelable);
    }

    @Override
    public final MapEnvelope[] newArray(int size) {
        return new MapEnvelope[size];
    }
}
