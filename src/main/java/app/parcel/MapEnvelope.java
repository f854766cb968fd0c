/*
 * A parcelable wrapper around a version number and a PairMapParcelable. It is written as one
 * object with field 1 for the version and field 2 for the payload. MapEnvelopeCreator reads the
 * same ids back.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcelkit.ParcelWriter;
import parcelkit.ParcelableBase;

public final class MapEnvelope extends ParcelableBase {
    public static final Parcelable.Creator<MapEnvelope> CREATOR = new MapEnvelopeCreator();
    public final PairMapParcelable payload;
    public final int version;

    public MapEnvelope(int version, PairMapParcelable pairMapParcelable) {
        this.version = version;
        this.payload = pairMapParcelable;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start position returned here is what finishObject needs to close the object, so the
        // two calls must bracket every field.
        int start = ParcelWriter.beginObject(20293, parcel);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        // The field ids 1 and 2 must match those MapEnvelopeCreator dispatches on.
        ParcelWriter.writeParcelable(parcel, 2, this.payload, flags, false);
        ParcelWriter.finishObject(start, parcel);
    }

    public MapEnvelope(PairMapParcelable pairMapParcelable) {
        // Locally built envelopes always use version 1.
        this.version = 1;
        this.payload = pairMapParcelable;
    }
}
